package androidx.media3.common

/** A group of tracks, under its shrunk name: a_2 is its length, d its formats. */
typealias v0_2 = TrackGroup

val TrackGroup.a_2: Int
    get() = length

val TrackGroup.d: Array<Format>
    get() = Array(length) { getFormat(it) }
