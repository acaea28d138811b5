/*
 * Moves gift animations toward their receivers. For each receiver of the stored gift event, it
 * pairs that receiver's tagged animation view with a target point, then hands the list to the
 * helper. A receiver found in ChatroomManager's seat list targets its seat's position. A receiver
 * without a seat targets the online count location, or (0, 0) if that is unknown.
 */
package com.calnonia.chr.ui.room.stream.fgm.view.fg

import com.calnonia.chr.ui.room.stream.fgm.view.foreground.ChatroomMicAnimHelper
import android.widget.ImageView
import com.calnonia.chr.ui.room.bean.SendGiftEvent
import com.calnonia.main.chatroom.ChatroomManager

internal class PlayMicAnimAction(
    private val helper: ChatroomMicAnimHelper,
    private val sendGift: SendGiftEvent
) : (SendGiftEvent) -> Unit {

    /**
     * @param it not used
     */
    override fun invoke(it: SendGiftEvent) {
        sendGift.giftReceiverList?.let { receivers ->
            buildList {
                for (receiver in receivers) {

                    val players = ChatroomManager.getSeatList()
                    val player = helper.animViews

                    val seat = players?.find { s ->
                        s.uid == receiver.uid
                    }

                    val targetAnimView: ImageView?
                    val seatPoint: IntArray?

                    if (seat != null) {
                        val seatId = seat.seatId

                        // A seated receiver is skipped when it has no view tagged with its uid or
                        // no position for its seatId.
                        targetAnimView = player.firstOrNull { p -> p.tag == receiver.uid }
                        seatPoint = helper.seatPositions?.get(seatId)

                        if (targetAnimView != null && seatPoint != null)
                            add(Pair(first = targetAnimView, second = seatPoint))
                    } else {
                        // Because buildList is inline, this return leaves invoke itself, so no
                        // animation plays for any receiver.
                        targetAnimView = player.firstOrNull { p -> p.tag == receiver.uid } ?: return
                        seatPoint = helper.onlineCountLocation ?: intArrayOf(0, 0)

                        add(Pair(first = targetAnimView, second = seatPoint))
                    }
                }
            }
        }?.let {
            // Posting runs the animation on the container's UI thread after pending layout.
            helper.micAnimContainer.post { helper.playToMicListAnim(it) }
        }
    }
}
