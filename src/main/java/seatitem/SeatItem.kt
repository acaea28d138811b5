package seatitem

import app.seat.SeatType

/** A seat count that the seat mode list offers, and whether the room has it now. */
class SeatItem(val mode: SeatType, var selected: Boolean) {
    /** The mode's icon and count, as the list's row shows them. */
    val platform: SeatType get() = mode
}
