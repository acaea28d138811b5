/*
 * Reloads the picture of a sent image message into its row's imageIv. Every call writes the log
 * line; non-image-send types do nothing more.
 */
package com.calnonia.message

import android.view.View
import app.binding.ImageContentBinding
import com.google.android.gms.internal.play_billing.LogUtils
import com.calnonia.main.base.ImageUtils
import com.calnonia.main.model.Message
import com.calnonia.main.utils.MessageType
import com.vallelia.common.R

val ImagePayload: (Message, View, Int) -> Unit = { data,itemView,_ ->
    LogUtils.w("imagePayLoad", " image Content load")
    when (data.asMessageType()) {
        MessageType.SendImageContent -> {
            val imageContentBinding = ImageContentBinding.bind(itemView)
            imageContentBinding.imageIv.apply {
                // The 10 goes unchanged to ImageUtils.loadImageWithResources; a null content,
                // imageContent or url passes a null url, with ic_error_status as the error
                // drawable.
                ImageUtils.loadImageWithResources(
                    this,
                    data.content?.imageContent?.url,
                    R.drawable.ic_error_status,
                    10
                )
            }
        }

        else -> {}

    }
}
