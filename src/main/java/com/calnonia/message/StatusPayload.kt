/*
 * Reflects a sent message's status on its row. Text, image and audio send rows each log the status
 * in hex and set an error tip's visibility. Image rows also dim the picture for some statuses, and
 * audio rows pick a bubble color from messageDataBinding. Every other type is ignored. The class
 * holds messageDataBinding only for its gray and primary colors.
 */
package com.calnonia.message

import android.view.View
import app.binding.ImageContentBinding
import app.binding.SendAudioItemBinding
import app.binding.SendTextContentItem
import com.google.android.gms.internal.play_billing.LogUtils
import com.calnonia.main.model.Message
import com.calnonia.main.utils.MessageType
import com.vallelia.common.util.UiUtils

class StatusPayload(
    private val messageDataBinding: MessageDataBinding
) : (Message, View, Int) -> Unit {
    override fun invoke(data: Message, itemView: View, position: Int) {
        when (data.asMessageType()) {
            MessageType.SendTextContent -> {
                SendTextContentItem.bind(itemView).run {
                    // Inside this run, data.status is the receiver, so toString(16) and the
                    // comparisons below all act on it.
                    data.status.run {
                        LogUtils.w(
                            "statusPayload",
                            "SendTextContent data.status = ${toString(16)}"
                        )
                        // The flag is false only for 5 and 1114112 (0x110000, which the log shows
                        // as 110000); 0 or any other status gives true.
                        UiUtils.setVisibleOrGone(
                            idErrorTipIv,
                            this != 5 && this != 1114112
                        )
                    }
                }
            }

            MessageType.SendImageContent -> {
                ImageContentBinding.bind(itemView).run {
                    data.status.run {
                        // Alpha is 0.5 when the status is nonzero and has no bits outside
                        // 0x110000. For example, 0x100000 dims and shows the error tip, 0x110000
                        // dims and hides it, and 5 or 0 stays at alpha 1.
                        imageIv.alpha=if((this and 0x110000) == this&&this!=0)0.5f else 1f
                        LogUtils.w(
                            "statusPayload",
                            "SendImageContent data.status = ${toString(16)}"
                        )
                        UiUtils.setVisibleOrGone(
                            idErrorTipIv,
                            this != 5 && this != 1114112
                        )
                    }
                }
            }

            MessageType.SendAudioContent -> {
                SendAudioItemBinding.bind(itemView).run {
                    data.status.run {
                        LogUtils.w(
                            "statusPayload",
                            "SendAudioContent data.status = ${toString(16)}"
                        )
                        UiUtils.setVisibleOrGone(
                            idErrorTipIv,
                            this != 5 && this != 1114112
                        )
                        textCard.setBgColor(
                            when (this) {
                                // Both colors are force-unwrapped, so grayColor and primaryColor
                                // must be set before an audio send row is bound; the same two
                                // statuses that hide the error tip pick gray.
                                5, 1114112 -> messageDataBinding.grayColor!!
                                else -> messageDataBinding.primaryColor!!
                            }
                        )
                    }
                }

            }

            else -> {}

        }
    }

}
