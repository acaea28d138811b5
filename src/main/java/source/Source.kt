package source

import androidx.media3.exoplayer.source.MediaSource

// media3's media-source bookkeeping, under the names of the app's copies of its events and
// releases (camera2.internal i0_2, g_2), which no caller of the app constructs.

/** A media source held for release. */
class SourceHolder {
    lateinit var source: HeldSource

    class HeldSource {
        fun release(): Unit = throw UnsupportedOperationException("media3's source holder is the library's")
    }
}

/** A media period's id. */
typealias MediaId = MediaSource.MediaPeriodId

/** Told of a source's load events. */
interface SourceEventListener {
    fun onSourceEvent(windowIndex: Int, mediaId: MediaId?, loadEvent: LoadEventInfo)
}

/** A load event's details. */
typealias LoadEventInfo = androidx.media3.exoplayer.source.LoadEventInfo
