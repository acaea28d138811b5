package android.support.v4.media

/**
 * Values that library code copied into the app passes along together, in a class that the
 * shrinker merged from several: media3's analytics events (b the flags, c the events' details),
 * ImageCapture's result callback (b the capture, c the completer), the camera state's observer
 * holders (b the live data, c the player). kind picks the role where the copies give one. No
 * caller of the app constructs those copies.
 */
class k_2(@JvmField val b: Any?, @JvmField val c: Any?, @JvmField val kind: Int) {
    constructor(b: Any?, c: Any?) : this(b, c, 0)

    /**
     * androidx.core's font request callback (package-private there) taking a result, as the app's
     * copy of its dispatch (app.util.callback.DispatchConsumer kind 1) calls it; the library's work.
     */
    fun x(result: Any?): Unit =
        throw UnsupportedOperationException("CallbackWithHandler.onTypefaceResult is package-private in androidx.core")
}
