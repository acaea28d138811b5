/*
 * Finds the logged-in user's seat and, on the main thread, selects the mic icon when that seat is
 * muted or self-muted.
 */
package com.calnonia.chr.ui.room.stream.fgm.view.bottom

import com.calnonia.chr.ui.room.bean.ChatroomSeat
import com.calnonia.login.user.LoginSessionStore
import com.calnonia.login.user.loginUid
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun refreshSeatList(owner: ChatroomBottomLayout, seatList: List<ChatroomSeat>) {
    val currentUserSeat = seatList.firstOrNull {
        it.uid == LoginSessionStore.loginUid
    }
    withContext(Dispatchers.Main) {
        // A missing seat gives null, and null == true is false, so a user without a seat sees the
        // mic unselected.
        owner.binding.ivMic.isSelected = currentUserSeat?.let {
            it.isMute || it.isMuteSelf
        } == true
    }
}
