package com.calnonia.chr.ui.room.stream.fgm.view.seat.adapter

/** The seat row's delegate under the name its click handler extends. */
typealias ChatroomSeatDelegation = SeatAdapterBase
