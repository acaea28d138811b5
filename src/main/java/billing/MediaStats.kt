package billing

import source.MediaId

// media3's analytics collector (DefaultAnalyticsCollector) and its media-period queue tracker,
// private to the library, under the names and package that the shrinker gave them in the app's
// copies of their player events (camera2.internal.g_2 kinds 4 to 6 and 11). No caller of the app
// constructs those copies; the collector's work throws.

class StatsReporter {
    @JvmField
    var player: Any? = null

    lateinit var queueTracker: QueueTracker

    fun reportError(windowIndex: Int, mediaId: MediaId?, error: Exception?): Unit =
        throw UnsupportedOperationException("media3's analytics collector is the library's")

    fun currentEventInfo(): Any? = throw UnsupportedOperationException("media3's analytics collector is the library's")

    fun sendEvent(eventInfo: Any?, eventId: Int, event: Any?): Unit =
        throw UnsupportedOperationException("media3's analytics collector is the library's")
}

/** The queue of media periods: the queue, the playing, reading and current ones, the period it reuses. */
class QueueTracker {
    @JvmField
    var queue: List<*> = emptyList<Any?>()

    @JvmField
    var playing: MediaId? = null

    @JvmField
    var reading: MediaId? = null

    @JvmField
    var current: MediaId? = null

    @JvmField
    val period: Any? = null

    fun update(timeline: Any?): Unit = throw UnsupportedOperationException("media3's queue tracker is the library's")

    companion object {
        @JvmStatic
        fun findCurrent(player: Any, queue: List<*>, playing: MediaId?, period: Any?): MediaId? =
            throw UnsupportedOperationException("media3's queue tracker is the library's")
    }
}
