/*
 * Turns recording events into viewModel updates and cancel-tip toasts. State checks go through the
 * recorder's self field. In state 16, onCancelReady sets playMusicBusiness to 1 and onCancelLeave
 * sets it to 2. onReset sets both state and playMusicBusiness to 1, and onStart and onStop do
 * nothing.
 */
package com.calnonia.message

import com.calnonia.main.R
import com.calnonia.message.itf.MessageConstantsProvider
import com.calnonia.message.itf.RecordingCallback
import com.vallelia.common.util.ToastUtils2

class RecordingStateCallback(val activity: MessageActivity, c: TouchSupportAudioRecorder) : RecordingCallback {
    /**
     * Stored as MessageConstantsProvider, so every state check casts it back to
     * TouchSupportAudioRecorder.
     */
    val recorder: MessageConstantsProvider = c
    /**
     * Resolved once at construction and reused by onError. showCancelTip resolves the same string
     * again on each call.
     */
    val cancelTip: String = activity.getString(R.string.ma_audio_recording_cancel_tip)
    override fun onStart() {

    }

    override fun onStop() {
    }

    override fun onCancelReady() {
        (recorder as TouchSupportAudioRecorder).self?.let {
            if (it.checkState(16)) {
                activity.viewModel.playMusicBusiness.value = 1
            }
        }
    }

    override fun onReset() {
        activity.viewModel.let {
            it.state.value = 1
            it.playMusicBusiness.value = 1
        }
    }

    override fun showCancelTip() {
        activity.let {
            // A null value counts as 0, so only a positive value shows the toast.
            if ((it.viewModel.playMusicBusiness.value ?: 0) > 0) {
                ToastUtils2.show(it.getString(R.string.ma_audio_recording_cancel_tip), it)
            }
        }
    }

    override fun onCancelLeave() {
        (recorder as TouchSupportAudioRecorder).self?.let {
            if (it.checkState(16)) {
                activity.viewModel.playMusicBusiness.value = 2
            }
        }
    }

    override fun onError() {
        (recorder as TouchSupportAudioRecorder).self?.let {
            // Only state 32 shows the tip. Any other state returns without feedback.
            if (!it.checkState(32)) {
                return
            }
            ToastUtils2.show(cancelTip, activity)
        }
    }
}
