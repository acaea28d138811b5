package cues

import androidx.media3.extractor.text.CuesWithTiming

/** Cues with their start and duration. */
typealias TimedCues = CuesWithTiming

/** Encoded cues that start at startTimeUs (media3's subtitle transcoding sample, private to the library). */
class EncodedCue(@JvmField val startTimeUs: Long, @JvmField val data: ByteArray)

/**
 * media3's subtitle transcoding output, private to the library: the encoded samples it holds back,
 * the time from which it outputs them. No caller of the app constructs the copy of its cue
 * consumer (search.c_2 kind 3).
 */
class CueCollector {
    @JvmField
    val pending: MutableList<EncodedCue> = ArrayList()

    @JvmField
    var outputStartTimeUs: Long = -9223372036854775807L

    fun output(cue: EncodedCue): Unit =
        throw UnsupportedOperationException("the transcoding output's sample writing is private to media3")
}
