package ma

/** The seat mode list's item under the name its row delegate uses. */
typealias SeatItem = seatitem.SeatItem
