package com.calnonia.message

import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaCodec
import android.media.MediaFormat
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import com.calnonia.message.itf.MicListenerSet
import com.vallelia.common.util.bean.RecordAudioInfo

/** The hold-to-talk recorder of the chat screen, as the touch handling and the tasks call it. */
typealias SimpleAudioRecorder = TouchSupportAudioRecorder

/**
 * The AAC voice recorder under TouchSupportAudioRecorder. Its recording state goes 4 (prepared),
 * 16 (recording), then 32 (cancelled: the recording is dropped) or 128 (stopped: the recording is
 * handed out through recordLiveData), and 256 once the screen is gone; every state set through
 * notifyState also goes to stateLiveData.
 */
abstract class SimpleAudioRecording(val activity: AppCompatActivity) : MicListenerSet {

    /** Where the finger is: 1 where releasing sends, 2 in the lock zone where releasing cancels. */
    @JvmField
    var state = 0

    /** The recording state (see the class). */
    @Volatile
    var recordState = 0
        private set

    /** True once the microphone permission is known to be granted. */
    var mReady = false

    /** How far the finger has moved up since the press, in pixels. */
    var lastVolume = 0f

    val sampleRate = 44100
    val channelConfig = AudioFormat.CHANNEL_IN_STEREO
    val audioFormat = AudioFormat.ENCODING_PCM_16BIT
    /** At least the recorder's minimum, in whole frames (two 16-bit channels) as AudioRecord takes them. */
    val bufferSize: Int by lazy { (AudioRecord.getMinBufferSize(sampleRate, channelConfig, audioFormat).coerceAtLeast(4096) + 3) / 4 * 4 }

    var audioRecord: AudioRecord? = null
    var mediaCodec: MediaCodec? = null
    var mediaFormat: MediaFormat? = null

    /** The file that the recording goes to, and when it began. */
    var outputPath: String? = null
    var startTime = 0L

    /** Each state set through notifyState. */
    val stateLiveData = MutableLiveData<Any>()

    /** Each finished recording. */
    val recordLiveData = MutableLiveData<Any>()

    val context get() = activity

    /** The microphone permission request. */
    val permissionRequest: ActivityResultLauncher<String> get() = (this as TouchSupportAudioRecorder).permissionLauncher

    fun setState(state: Int) {
        recordState = state
    }

    fun checkState(state: Int): Boolean = recordState == state

    /** Sets the state and tells stateLiveData; cancelling or stopping ends the recording. */
    override fun notifyState(state: Int) {
        setState(state)
        stateLiveData.postValue(state)
    }

    /** Hands out a finished recording of at least a second; a shorter one is dropped. */
    fun finishRecording(path: String, durationMs: Long) {
        if (durationMs >= 1000L) {
            recordLiveData.postValue(RecordAudioInfo(path, durationMs))
        } else {
            java.io.File(path).delete()
        }
    }
}
