package app.tasks

/**
 * A shared resource counted by its users: when the last one lets go (the count reaches 0), its
 * callback releases it. A library's part that the shrinker merged into DispatchTask (kind 0); no
 * caller of the app constructs that kind.
 */
interface BundleUtils {
    var refCount: Int
    val callback: Releasable

    fun interface Releasable {
        fun release()
    }
}
