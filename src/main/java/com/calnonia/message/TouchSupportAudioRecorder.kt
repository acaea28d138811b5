/*
 * Extends SimpleAudioRecording with a recorder started by touch. startRecording vibrates, builds
 * an AudioRecord and an AAC MediaCodec when RECORD_AUDIO is granted, and runs startRecordingBlock
 * with Dispatchers.IO. It proceeds only when the base class's checkState(4) holds. Construction
 * registers a permission launcher and a lifecycle observer. The main-looper handler and
 * pendingTaskId are shared with RecorderLifecycleObserver, which clears them on destroy. The
 * listeners list starts with recordingListener.
 */
package com.calnonia.message

import android.Manifest
import android.content.Context.VIBRATOR_SERVICE
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.media.AudioRecord
import android.media.MediaCodec
import android.media.MediaCodecInfo
import android.media.MediaFormat
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Vibrator
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import android.os.VibrationEffect
import app.coroutine.CoroutineLauncher
import app.tasks.DispatchTask
import androidx.activity.result.contract.ActivityResultContracts
import com.google.android.gms.internal.play_billing.LogUtils
import com.calnonia.message.itf.MessageConstantsProvider
import com.calnonia.message.itf.RecordingCallback
import androidx.core.content.ContextCompat as ColorResolver
import kotlinx.coroutines.Dispatchers

class TouchSupportAudioRecorder(activity: AppCompatActivity) : SimpleAudioRecording(activity), MessageConstantsProvider {
    /**
     * Nullable because RecorderLifecycleObserver sets it to null on destroy. The second init block
     * assigns the main-looper Handler.
     */
    @JvmField var handler: Handler? = null

    var recording = false
    var amplitude: Float = 0.0f

    @JvmField val delayMillis = 200L
    var pendingTaskId = 0

    /**
     * DispatchTask with id 23 bound to this recorder. cleanupTask below holds this same Runnable
     * instance.
     */
    val cancelTask: Runnable = DispatchTask(this, 23)

    /**
     * lazy defers creating RecordActions until the listeners initializer first reads it.
     */
    val recordingListener: RecordActions by lazy { RecordActions(this) }

    /**
     * registerForActivityResult runs during construction, and the Activity Result API throws if
     * registration happens once the activity is STARTED. The recorder must therefore be created
     * before that point.
     */
    val permissionLauncher =
        activity.registerForActivityResult(ActivityResultContracts.RequestPermission(), RecordPermissionCallback(this, activity))

    val listeners = mutableListOf<RecordingCallback>().apply {
        add(recordingListener)
    }

    /**
     * Starts at 0.0f, because amplitude still holds its initial value here.
     */
    var previousAmplitude: Float = amplitude

    /**
     * Simply this, exposed as a field that RecorderLifecycleObserver and RecordingStateCallback
     * read.
     */
    @JvmField val self: TouchSupportAudioRecorder = this

    var lastTouchState = -1

    /**
     * Initializers and init blocks run in declaration order, so handler is still null when this
     * observer is added.
     */
    init {
        activity.lifecycle.addObserver(RecorderLifecycleObserver(this))
    }

    // Vibrates, prepares the recorder and encoder when the permission is granted, then starts from state 4
    fun startRecording() {
        // runCatching swallows any vibration failure, so recording still proceeds.
        runCatching {
            val vibrator: Vibrator? =
                activity.applicationContext.getSystemService(VIBRATOR_SERVICE) as? Vibrator
            if (vibrator != null) {
                // API 29 and above use the predefined click effect. Older versions fall back to a
                // 100 ms vibrate call.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    vibrator.vibrate(VibrationEffect.createPredefined(VibrationEffect.EFFECT_CLICK))
                } else {
                    vibrator.vibrate(100)
                }
            }
        }
        LogUtils.w("SimpleRecording", "pre")
        // Without permission nothing is built and setState(4) is skipped, so startRecording
        // returns at the check below unless the state already satisfies checkState(4).
        if (ColorResolver.checkSelfPermission(activity, Manifest.permission.RECORD_AUDIO) == PERMISSION_GRANTED) {
            audioRecord = AudioRecord(
                1,
                sampleRate,
                channelConfig,
                audioFormat,
                bufferSize
            )
            // The encoder and format are created only while mediaCodec is null, so later starts
            // reuse them, although a new AudioRecord is built on every granted start.
            if (mediaCodec == null) {
                val tmpCodec = MediaCodec.createEncoderByType(MediaFormat.MIMETYPE_AUDIO_AAC)
                val tmpFormat = MediaFormat.createAudioFormat(MediaFormat.MIMETYPE_AUDIO_AAC, sampleRate, channelConfig)
                mediaFormat = tmpFormat.apply {
                    setInteger(MediaFormat.KEY_AAC_PROFILE, MediaCodecInfo.CodecProfileLevel.AACObjectLC)
                    setInteger(MediaFormat.KEY_CHANNEL_COUNT, 2)
                    setInteger(MediaFormat.KEY_BIT_RATE, 44100)
                    setInteger(MediaFormat.KEY_MAX_INPUT_SIZE, 102400)
                }
                mediaCodec = tmpCodec
            }
            setState(4)
        }
        if (!checkState(4)) {
            LogUtils.w("SimpleRecording", "start error , state is’nt PRE_STATE")
            return
        }
        LogUtils.w("SimpleRecording", "start ok")
        // startRecordingBlock receives this recorder and runs through CoroutineLauncher with the
        // activity's lifecycleScope and Dispatchers.IO.
        CoroutineLauncher.launch(activity.lifecycleScope, Dispatchers.IO, null, startRecordingBlock(this), 2)
    }

    init {
        // Runs after all earlier property initializers, so handler is set only from this point
        // onward.
        handler = Handler(Looper.getMainLooper())
    }

    /** The start task, as the listener names it. */
    @JvmField
    val cleanupTask: Runnable = cancelTask

    companion object {
        /** startRecording, in the form the merged task calls. */
        @JvmStatic
        fun startRecording(recorder: TouchSupportAudioRecorder) = recorder.startRecording()
    }
}
