package forward

/** A page that hands a request (which part to show) on to the fragment it holds. */
interface FragmentForwarder {
    fun forwardToFragment(into: String)
}
