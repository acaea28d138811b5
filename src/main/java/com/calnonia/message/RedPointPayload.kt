/*
 * Shows or hides the play tip icon of a received audio message according to its read status. Every
 * call logs; all other types do nothing more.
 */
package com.calnonia.message

import android.view.View
import app.binding.ReceiveAudioItemBinding
import com.google.android.gms.internal.play_billing.LogUtils
import com.calnonia.main.model.Message
import com.calnonia.main.utils.MessageType
import com.vallelia.common.util.UiUtils

val RedPointPayload: (Message, View, Int) -> Unit = { data,itemView,_ ->
    LogUtils.w("redPointPayload", "redPointPayload load")

    when (data.asMessageType()) {
        MessageType.ReceiveAudioContent -> {
            // The flag passed is readStatus == 1: true for 1, false for 0 or any other value.
            ReceiveAudioItemBinding.bind(itemView).run {
                //切换显示
                UiUtils.setVisibleOrGone(
                    idPlayTipIv,
                    data.readStatus == 1
                )
            }

        }

        else -> {}

    }
}
