/*
 * Supplies the seat-mode options and sends seat-count changes, running both in the given lifecycle
 * scope and reporting back through LiveData. refreshList builds the three fixed options and marks
 * the one whose count matches the room's current seat list. updateSeatMode posts a success flag
 * with an error message to a LiveData that the caller provides.
 */
package com.calnonia.chr.ui.tools.mic.mode

import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.MutableLiveData
import app.pridedor.api.SeatCountApi
import com.calnonia.chr.ui.tools.mic.bean.UpdateSeatCountReqBean
import com.calnonia.main.chatroom.ChatroomManager
import com.vallelia.common.network.NetworkClient
import kotlin.Pair
import kotlinx.coroutines.launch
import app.seat.Seat12.SEAT12 as Seat12
import app.seat.Seat6.SEAT6 as Seat6
import app.seat.Seat9.SEAT9 as Seat9
import app.seat.SeatType
import seatitem.SeatItem

class ChatroomSeatModeRepo(private val roomId: String,private val coroutineScope: LifecycleCoroutineScope) {

    /**
     * Each refreshList call posts a new list built from scratch, with the items always in 6, 9, 12
     * order.
     */
    val seatModes = MutableLiveData<List<SeatItem>>()

    fun refreshList() {
        coroutineScope.launch {
            ArrayList<SeatItem>().apply {
                // When no seat list is known this is null, so no item is marked. With 9 seats,
                // only the Seat9 item is marked.
                val selectedNum = ChatroomManager.getSeatList()?.size
                add(SeatItem(Seat6, selectedNum == Seat6.count))
                add(SeatItem(Seat9, selectedNum == Seat9.count))
                add(SeatItem(Seat12, selectedNum == Seat12.count))
                seatModes.postValue(this)
            }
        }
    }

    /**
     * The caller owns result and must observe it. The pair is (true, "") on success and (false,
     * message) on failure.
     */
    fun updateSeatMode(result: MutableLiveData<Pair<Boolean, String>>, mode: SeatType) {
        coroutineScope.launch {
            NetworkClient.apiCall(SeatCountApi::class.java) {
                updateSeatCount(UpdateSeatCountReqBean(roomId, mode.count))
            }.also {
                // A dmError of 0 means success. Any other value posts the error message, or an
                // empty string if that message is null.
                if (it.dmError == 0) {
                    result.postValue(Pair(true, ""))
                } else {
                    result.postValue(Pair(false, it.errorMsg ?: ""))
                }
            }
        }
    }


}
