package androidx.media3.common

/** A player's position, under its shrunk name. */
typealias p0_2 = Player.PositionInfo
