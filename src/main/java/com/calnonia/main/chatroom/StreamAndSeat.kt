/*
 * Pairs a seat with its status and the stream on it; stream is nullable.
 */
package com.calnonia.main.chatroom

import com.calnonia.main.chatroom.model.SeatInfo

data class StreamAndSeat(val stream: StreamInfo?,
                         val status: SeatStatus,
                         val seat: SeatInfo)
