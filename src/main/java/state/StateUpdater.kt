package state

/**
 * What DispatchTask's kind 8 brings up to date. A library's part that the shrinker merged in; no
 * caller of the app constructs that kind.
 */
fun interface StateUpdater {
    fun update(force: Boolean)
}
