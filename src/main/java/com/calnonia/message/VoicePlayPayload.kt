/*
 * Refreshes the voice icon animation of an audio row by handing its idVoiceIv, the message and its
 * position to messageDataBinding.refreshVoiceAnim.
 */
package com.calnonia.message

import android.view.View
import app.binding.ReceiveAudioItemBinding
import app.binding.SendAudioItemBinding
import com.calnonia.main.model.Message
import com.calnonia.main.utils.MessageType

class VoicePlayPayload(private val messageDataBinding: MessageDataBinding) :
    (Message, View, Int) -> Unit {

    override fun invoke(data: Message, itemview: View, pos: Int) {

        when (data.asMessageType()) {
            MessageType.SendAudioContent -> {
                // Sent audio passes 1 and received audio passes 0 as the fourth argument, and both
                // pass true last. Non-audio types make no call.
                messageDataBinding.refreshVoiceAnim(
                    SendAudioItemBinding.bind(itemview).run { idVoiceIv },
                    data,
                    pos,
                    1,
                    true
                )
            }

            MessageType.ReceiveAudioContent -> {
                messageDataBinding.refreshVoiceAnim(
                    ReceiveAudioItemBinding.bind(itemview).run { idVoiceIv },
                    data,
                    pos,
                    0,
                    true
                )
            }

            else -> {}

        }
    }
}
