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
}
