/*
 * Stores the user's microphone permission answer on the recorder and builds the coroutine that
 * records a voice message. The recording block only runs when the recorder already holds an
 * AudioRecord and a MediaCodec. It sets state 16, then reads PCM, feeds the encoder and writes
 * encoded frames until the state leaves 16 or the coroutine is cancelled. Once cleanup is done,
 * the final state decides whether the file goes to finishRecording or is deleted.
 */
package com.calnonia.message

import android.media.MediaCodec
import androidx.activity.result.ActivityResultCallback
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.internal.play_billing.LogUtils
import com.vallelia.common.util.UiUtils
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

/** Remembers whether the microphone may be used once the user has answered. */
class RecordPermissionCallback(
    private val recorder: TouchSupportAudioRecorder,
    private val activity: AppCompatActivity,
) : ActivityResultCallback<Boolean> {

    override fun onActivityResult(result: Boolean) {
        recorder.mReady = result
    }
}

/**
 * Records from the prepared AudioRecord into an AAC file (each frame with its ADTS header) while
 * the recorder stays recording (16). On stop (128) the file is handed out with its length; on
 * cancel (32), or when the screen goes, it is deleted.
 */
fun startRecordingBlock(recorder: TouchSupportAudioRecorder): suspend CoroutineScope.() -> Unit = {
    val record = recorder.audioRecord
    val codec = recorder.mediaCodec
    if (record != null && codec != null) {
        val file = File(recorder.activity.cacheDir, "voice_${System.currentTimeMillis()}.aac")
        recorder.outputPath = file.path
        // The loop below keeps running only while the state is 16, so it must be set first; a
        // cancel (32) or stop (128) from the touch handling ends the loop.
        recorder.setState(16)
        recorder.startTime = System.currentTimeMillis()
        val info = MediaCodec.BufferInfo()
        val pcm = ByteArray(recorder.bufferSize)
        try {
            codec.configure(recorder.mediaFormat, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE)
            codec.start()
            record.startRecording()
            FileOutputStream(file).use { out ->
                while (isActive && recorder.checkState(16)) {
                    val read = record.read(pcm, 0, pcm.size)
                    if (read > 0) {
                        // Waits up to 10 ms (10_000 µs) for an input buffer; if none frees up in
                        // time, this chunk of PCM is skipped.
                        val inIndex = codec.dequeueInputBuffer(10_000)
                        if (inIndex >= 0) {
                            codec.getInputBuffer(inIndex)?.apply { clear(); put(pcm, 0, read) }
                            // Only the `read` bytes actually returned are queued, stamped in
                            // microseconds.
                            codec.queueInputBuffer(inIndex, 0, read, System.nanoTime() / 1000, 0)
                        }
                    }
                    // A timeout of 0 drains every output buffer that is ready without blocking the
                    // read loop.
                    var outIndex = codec.dequeueOutputBuffer(info, 0)
                    while (outIndex >= 0) {
                        // Seven bytes are left free at the front for the ADTS header, so the
                        // payload is copied in from index 7.
                        val frame = ByteArray(info.size + 7)
                        codec.getOutputBuffer(outIndex)?.apply {
                            position(info.offset)
                            get(frame, 7, info.size)
                        }
                        // Codec-config buffers are not written, because each ADTS frame carries
                        // its own header.
                        if ((info.flags and MediaCodec.BUFFER_FLAG_CODEC_CONFIG) == 0) {
                            UiUtils.addAdtsHeader(frame.size, frame)
                            out.write(frame)
                        }
                        codec.releaseOutputBuffer(outIndex, false)
                        outIndex = codec.dequeueOutputBuffer(info, 0)
                    }
                }
            }
        } catch (t: Throwable) {
            LogUtils.w("SimpleRecording", "record error $t")
        } finally {
            runCatching { record.stop() }
            record.release()
            recorder.audioRecord = null
            runCatching { codec.stop() }
        }
        // Example: a stop after 800 ms leaves state 128, but finishRecording deletes any recording
        // under 1000 ms.
        val duration = System.currentTimeMillis() - recorder.startTime
        // Only state 128 keeps the file; 32, 256, or a cancelled coroutine still at 16 all delete
        // it.
        if (recorder.checkState(128)) {
            recorder.finishRecording(file.path, duration)
        } else {
            file.delete()
        }
    }
}
