/*
 * Renders chatroom messages in a RecyclerView by registering the single ChatroomMessage class to
 * four view delegates and choosing one per item from its tp string. Every delegate shares the same
 * click callback, and the adapter reports the position of each holder that attaches to the window
 * through viewAttachedToWindow.
 */
package com.calnonia.chr.ui.room.stream.fgm.view.msg.adapter

import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.MultiTypeAdapter
import kotlin.reflect.KClass
import com.calnonia.chr.ui.room.bean.ChatroomMessage
import com.calnonia.chr.ui.room.stream.fgm.view.msg.vh.ChatroomFollowMsgDelegation
import com.calnonia.chr.ui.room.stream.fgm.view.msg.vh.ChatroomGiftMsgDelegation
import com.calnonia.chr.ui.room.stream.fgm.view.msg.vh.ChatroomTextMsgDelegation
import com.calnonia.chr.ui.room.stream.fgm.view.msg.vh.ChatroomTipsMsgDelegation

class ChatroomChatMsgAdapter(
    private val viewAttachedToWindow: (Int) -> Unit,
    private val onItemClick: (Int, ChatroomMessage) -> Unit
) : MultiTypeAdapter() {

    /**
     * The linker maps tp to a delegate class; join_room, sys_tips, null and any unknown value all
     * land on the tips delegate, so a new type shows as tips until it gets its own branch.
     */
    init {
        // Registering under KClass<Any> makes the linker receive items as Any, which is why it
        // casts back to ChatroomMessage.
        @Suppress("UNCHECKED_CAST")
        register(ChatroomMessage::class as KClass<Any>)
            .to(
                ChatroomTipsMsgDelegation(onItemClick),
                ChatroomTextMsgDelegation(onItemClick),
                ChatroomGiftMsgDelegation(onItemClick),
                ChatroomFollowMsgDelegation(onItemClick),
            ).withKotlinClassLinker { _, item ->
                when ((item as ChatroomMessage).tp) {
                    "screen_chat" -> ChatroomTextMsgDelegation::class
                    "send_gift" -> ChatroomGiftMsgDelegation::class
                    "follow_up_anchor" -> ChatroomFollowMsgDelegation::class
                    "join_room", "sys_tips" -> ChatroomTipsMsgDelegation::class
                    else -> ChatroomTipsMsgDelegation::class
                }
            }
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        // The position can be RecyclerView.NO_POSITION (-1) when the holder is not tied to an
        // adapter position, so the callback must tolerate it.
        viewAttachedToWindow(holder.absoluteAdapterPosition)
    }
}
