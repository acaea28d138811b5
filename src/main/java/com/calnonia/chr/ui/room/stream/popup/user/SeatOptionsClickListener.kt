/*
 * On tap, hands the room id, uid, loaded detail and role to seat options, then dismisses the
 * dialog. Both detail and role must already be loaded, or the tap is ignored and the dialog stays
 * open.
 */
package com.calnonia.chr.ui.room.stream.popup.user

import android.view.View
import com.jeremyliao.liveeventbus.LiveEventBus
import com.calnonia.chr.event.OnOpenSeatOptionsPanelEvent

class SeatOptionsClickListener(private val owner: ChatroomUserView) : (View) -> Unit {
    override fun invoke(it: View) {
        val detail = owner.repo.detail.value ?: return
        val role = owner.repo.roleResult ?: return
        val action = owner.onAction
        // A caller-supplied onAction takes priority, and the bus event is posted only when none is
        // set.
        if (action != null) {
            action(owner.roomId, owner.uid, detail, role)
        } else {
            LiveEventBus.get(OnOpenSeatOptionsPanelEvent::class.java).post(
                OnOpenSeatOptionsPanelEvent(
                    owner.roomId,
                    owner.uid,
                    role,
                    detail
                )
            )
        }
        owner.dialog.dismiss()
    }
}
