/*
 * Sends each recorded audio result through the chat's current sender. The observed value is cast
 * to RecordAudioInfo and the sender to ChatSenderBase, so a value or sender of any other type
 * throws ClassCastException.
 */
package com.calnonia.message

import androidx.lifecycle.Observer
import com.google.android.gms.internal.play_billing.LogUtils
import com.calnonia.message.impl.ChatSenderBase
import com.vallelia.common.util.bean.RecordAudioInfo

class AudioRecordInfoObserver(val activity: MessageActivity) : Observer<Any> {
    override fun onChanged(value: Any) {
        LogUtils.w("AudioRecorder1", "OnSuccedListener $value")
        (value as RecordAudioInfo).let {
            (activity.chat.sender.value as ChatSenderBase).sendAudio(it)
        }
    }
}
