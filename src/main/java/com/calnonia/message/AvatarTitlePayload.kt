/*
 * Binds the sender's portrait and head frame into the avatar layout of a message row. The message
 * type picks which of ten send or receive row bindings wraps itemView, and each branch yields that
 * binding's idLayerImageViewLayout. LayerImageBinder.bindAttr then draws into that view. The int
 * argument is not used.
 */
package com.calnonia.message

import android.view.View
import app.binding.ReceiveAudioItemBinding
import app.binding.ReceiveCardItemBinding
import app.binding.ReceiveImageContentItemBinding
import app.binding.ReceiveShareItemBinding
import app.binding.ReceiveTextContentItemLayoutBinding
import app.binding.SendAudioItemBinding
import app.binding.SendCardItemBinding
import app.binding.SendTextContentItem
import app.binding.ImageContentBinding
import app.binding.ShareItemBinding
import com.calnonia.main.model.Message
import com.calnonia.main.utils.LayerImageBinder
import com.calnonia.main.utils.MessageType
import com.calnonia.user.UserDataAttr

/**
 * Each branch binds itemView with the binding for its type's layout, so the row view has to come
 * from the layout that matches data.asMessageType(); image and share sends use ImageContentBinding
 * and ShareItemBinding rather than Send-prefixed classes.
 */
val AvatarTitlePayload: (Message, View, Int) -> Unit = { data,itemView,_ ->
    var userDataAttr:UserDataAttr?=null
    val topicAvatarLayerImageViewLayout =
        when (data.asMessageType()) {
            MessageType.SendTextContent -> {
                SendTextContentItem.bind(itemView).run {
                    idLayerImageViewLayout
                }
            }

            MessageType.SendImageContent -> {
                ImageContentBinding.bind(itemView).run {
                    idLayerImageViewLayout
                }
            }

            MessageType.SendAudioContent -> {
                SendAudioItemBinding.bind(itemView).run {
                    idLayerImageViewLayout
                }
            }

            MessageType.SendCardContent -> {
                SendCardItemBinding.bind(itemView).run {
                    idLayerImageViewLayout
                }
            }

            MessageType.SendSharePartyContent -> {
                ShareItemBinding.bind(itemView).run {
                    idLayerImageViewLayout
                }
            }

            MessageType.ReceiveTextContent -> {
                ReceiveTextContentItemLayoutBinding
                    .bind(itemView).run {
                        idLayerImageViewLayout
                    }
            }

            MessageType.ReceiveImageContent -> {
                ReceiveImageContentItemBinding.bind(itemView).run {
                    idLayerImageViewLayout
                }
            }

            MessageType.ReceiveCardContent -> {
                ReceiveCardItemBinding.bind(itemView).run {
                    idLayerImageViewLayout
                }
            }

            MessageType.ReceiveAudioContent -> {
                ReceiveAudioItemBinding.bind(itemView).run {
                    idLayerImageViewLayout
                }
            }

            MessageType.ReceiveSharePartyContent -> {
                ReceiveShareItemBinding.bind(itemView).run {
                    idLayerImageViewLayout
                }
            }

            else -> {
                // Any other message type yields null, which skips bindAttr below and leaves the
                // row untouched.
                null
            }

        }
    topicAvatarLayerImageViewLayout?.let {
        // A null sendUser passes null for both portrait and frame; a missing headFrame falls back
        // to the local userDataAttr, which still holds null at this point.
        LayerImageBinder.bindAttr(
            it,
            data.sendUser?.portrait,
            data.sendUser?.headFrame ?: userDataAttr
        )
    }
}
