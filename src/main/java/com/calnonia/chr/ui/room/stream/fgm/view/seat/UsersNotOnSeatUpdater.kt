/*
 * Update function that ignores the current user list and always returns the list fixed at
 * construction, replacing it wholesale.
 */
package com.calnonia.chr.ui.room.stream.fgm.view.seat

import com.calnonia.main.chatroom.model.RoomOnlineUser

private class UsersNotOnSeatUpdater(private val usersNoOnSeat: List<RoomOnlineUser>) : (List<RoomOnlineUser>) -> List<RoomOnlineUser> {
    override fun invoke(users: List<RoomOnlineUser>): List<RoomOnlineUser> {
        return usersNoOnSeat
    }
}
