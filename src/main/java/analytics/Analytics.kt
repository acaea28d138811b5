package analytics

import android.util.SparseArray
import androidx.camera.camera2.internal.q1_2
import androidx.media3.exoplayer.analytics.AnalyticsListener

// media3's analytics (the collector's event details, the metrics listener's pending format),
// private to the library, under the names of the app's copies of its events (n0_2 kinds 7 to 16 and
// its iteration event), which no caller of the app constructs.

typealias PlaybackListener = AnalyticsListener

/** The analytics collector: the details of the events it hands on. */
class EventCollector {
    @JvmField
    val eventData: SparseArray<Any?> = SparseArray()
}

/** The media metrics listener: the format change it has yet to report. */
class MetricsListener {
    @JvmField
    var pendingFormat: q1_2? = null

    fun onEvents(player: Any?, events: Any?): Unit = throw UnsupportedOperationException("media3's metrics listener is the library's")
}
