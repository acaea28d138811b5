package util

/** An event that a listener set hands to each of its listeners (media3's, for the app's copies of its events). */
interface ListenerEvent {
    fun invoke(listener: Any?)
}
