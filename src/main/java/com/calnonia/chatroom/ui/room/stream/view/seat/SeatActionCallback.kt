package com.calnonia.chatroom.ui.room.stream.view.seat

import com.calnonia.main.chatroom.ChatroomCallback
import com.calnonia.main.chatroom.model.SeatInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** Callback for a seat action: on a true result, continues on the main dispatcher with the seat layout. */
class SeatActionCallback(
    private val scope: CoroutineScope,
    private val seatLayout: ChatroomSeatLayout,
    private val seat: SeatInfo,
) : ChatroomCallback<Any?> {
    override fun onResult(data: Any?) {
        // onSeatActionSuccess runs on the main dispatcher whatever thread calls onSuccess. A false
        // result does nothing.
        if (data as Boolean) {
            scope.launch(Dispatchers.Main) {
                seatLayout.onSeatActionSuccess(seat)
            }
        }
    }

    /**
     * Errors are ignored, like false results.
     */
    override fun onError(msg: String) { }
}
