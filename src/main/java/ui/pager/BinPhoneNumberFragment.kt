package ui.pager

/**
 * The target of PageCallbackRouter's mode 0: a fragment pager's part that brings its fragments'
 * lifecycles in step with the page shown, whenever the page or the scroll state changes.
 */
fun interface BinPhoneNumberFragment {
    fun update(dataSetChanged: Boolean)
}
