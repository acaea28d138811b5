package listener

/**
 * The profile editor's album reports a tap on one image (its path) through this.
 */
interface CoverClickListener {
    fun onSingleCoverClick(path: String)
}
