package com.calnonia.main.chatroom

import com.calnonia.main.chatroom.model.SeatInfo

/**
 * ChatroomManager.refreshMicSeatsInfo 的 updateState 用 - 将刷新的麦位列表应用到当前 state。
 */
fun ChatroomState.applySeats(seats: List<SeatInfo>): ChatroomState =
    if (this is ChatroomStateImpl) copy(seats = seats) else this
