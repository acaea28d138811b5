package com.calnonia.chr.ui.room.stream.fgm.view.seat.adapter

import android.view.View
import com.calnonia.chr.ui.room.bean.ChatroomSeat

// The returned click handler always fails with a NullPointerException.
internal fun ChatroomSeatDelegation.SeatClickHandler(position: Int, item: ChatroomSeat): (View) -> Unit = {
  throw NullPointerException()
}
