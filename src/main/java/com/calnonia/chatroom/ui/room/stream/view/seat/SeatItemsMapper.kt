/*
 * Maps each chatroom action into a list of seats, each paired with its stream and display status,
 * for one seat layout. Items come only from a RoomLoggedIn for the layout's own room that has a
 * non-empty seat list. Every other action emits an empty list, so downstream receives exactly one
 * list per action. Each seat is matched with the first stream whose uid string equals the seat's
 * uid.
 */
package com.calnonia.chatroom.ui.room.stream.view.seat

import com.calnonia.main.chatroom.ChatroomAction
import com.calnonia.main.chatroom.RoomLoggedIn
import com.calnonia.main.chatroom.SeatStatus
import com.calnonia.main.chatroom.StreamAndSeat
import com.calnonia.login.user.LoginSessionStore
import kotlinx.coroutines.flow.FlowCollector

class SeatItemsMapper(
    private val upstream: FlowCollector<Any?>,
    private val seatLayout: ChatroomSeatLayout,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val action = value as ChatroomAction?
        val items: List<StreamAndSeat> = when (action) {
            is RoomLoggedIn -> {
                if (action.roomId == seatLayout.listItem.roomId) {
                    val seats = action.seats
                    val streams = action.streams
                    if (seats.isNotEmpty()) {
                        // The gold seat id depends on room size: 6 or 9 seats use id 5, 12 seats
                        // use id 6, and any other size uses -1.
                        val goldSeatId = when (seats.size) {
                            6, 9 -> 5
                            12 -> 6
                            else -> -1
                        }
                        seats.map { seatInfo ->
                            val streamInfo = streams.firstOrNull { it.uid == seatInfo.uid.toString() }
                            // A seat counts as occupied only when it has a positive uid and a
                            // non-blank nick. Occupancy is checked before lock and gold, so a
                            // locked seat with a user shows Taken or TakenByMe. An offline
                            // occupant shows OfflineWaiting even when it is the current user.
                            val status = if (seatInfo.uid > 0 && !seatInfo.nick.isNullOrBlank()) {
                                when {
                                    !seatInfo.online -> SeatStatus.OfflineWaiting
                                    seatInfo.uid == LoginSessionStore.getLoginUid() -> SeatStatus.TakenByMe
                                    else -> SeatStatus.Taken
                                }
                            } else if (seatInfo.lock) {
                                SeatStatus.Locked
                            } else if (seatInfo.seatId == goldSeatId) {
                                SeatStatus.GoldEmpty
                            } else {
                                SeatStatus.Empty
                            }
                            StreamAndSeat(streamInfo, status, seatInfo)
                        }
                    } else emptyList()
                } else emptyList()
            }
            else -> emptyList()
        }
        upstream.emit(items)
    }
}
