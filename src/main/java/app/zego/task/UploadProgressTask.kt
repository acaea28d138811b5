/*
 * Packs one callback call into a Runnable so it can run later, and kind decides which call it
 * makes. Kinds 0 and 1 report that an audio or video decoder was initialized, passing the payload
 * string to a renderer event listener. The second constructor sets kind to 2 and logs the upload
 * progress of a BufferedRequestBody against the total of its sink.
 */
package app.zego.task

import androidx.media3.exoplayer.audio.AudioRendererEventListener
import androidx.media3.exoplayer.video.VideoRendererEventListener
import com.google.android.gms.internal.play_billing.LogUtils
import com.vallelia.common.network.BufferedRequestBody
import com.vallelia.common.network.UploadProgressSink

class UploadProgressTask: Runnable {
    private val kind: Int
    private val owner: Any?
    private val progress: Long
    private val payload: Any?
    private val total: Long

    constructor(
        owner: Any?, payload: String?, progress: Long, total: Long, kind: Int
    ) {
        this.kind = kind
        this.owner = owner
        this.payload = payload
        this.progress = progress
        this.total = total
    }

    constructor(
        requestBody: BufferedRequestBody, progress: Long, sink: UploadProgressSink, total: Long
    ) {
        this.kind = 2
        this.owner = requestBody
        this.progress = progress
        this.payload = sink
        this.total = total
    }

    override fun run() {
        when (kind) {
            0 -> {
                val listener = owner as AudioRendererEventListener
                val trackId = payload as String
                // The progress field is passed as state and total as pos, so the listener
                // receives total (the initialized timestamp) before progress (the duration).
                val state = progress
                val pos = total
                // Kind 0 tells of the audio decoder, kind 1 of the video decoder.
                listener.onAudioDecoderInitialized(trackId, pos, state)
                return
            }

            1 -> {
                val listener = owner as VideoRendererEventListener
                val trackId = payload as String
                val state = progress
                val pos = total
                listener.onVideoDecoderInitialized(trackId, pos, state)
                return
            }

            else -> {
                // Any kind other than 0 or 1 lands here, and owner and payload must then be a
                // BufferedRequestBody and an UploadProgressSink.
                val body = owner as BufferedRequestBody
                val sink = payload as UploadProgressSink
                val cached = body.processor
                // Nothing is logged while the body has no processor.
                if (cached != null) {
                    // This local total comes from the sink and hides the field. For example, 512
                    // of 1024 bytes logs progress=0.5 and upload finish=false. A total of 0 gives
                    // an Infinity or NaN ratio, not an exception.
                    val total = sink.totalBytes
                    val uploaded = progress
                    LogUtils.e(
                        "progress=" + uploaded + ",total=" + total + ",progress=" + ((uploaded * 1.0f) / total) + ",upload finish=" + (uploaded == total)
                    )
                }
                return
            }
        }
    }
}
