package listener

/**
 * The profile page's cover pager reports a tap on one cover (its image url) through this.
 */
interface OnSingleCoverClickListener {
    fun onSingleCoverClick(clickRes: String?)
}
