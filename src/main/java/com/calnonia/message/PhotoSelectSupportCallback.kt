/*
 * Sends each selected picture's data path as an image through the activity's current chat sender,
 * which is read once before the loop; an empty selection sends nothing.
 */
package com.calnonia.message

import com.calnonia.message.impl.ChatSenderBase
import com.vallelia.common.util.bean.PictureInfo

class PhotoSelectSupportCallback(
    private val activity : MessageActivity
) : (Collection<PictureInfo>) -> Unit {
    override fun invoke(datas: Collection<PictureInfo>) {
        val chatSender = activity.chat.sender.value
        datas.forEach {
            val path = it.data
            (chatSender as ChatSenderBase).sendImage(path)
        }
    }
}
