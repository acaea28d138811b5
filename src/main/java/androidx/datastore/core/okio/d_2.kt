package androidx.datastore.core.okio

import androidx.media3.common.text.Cue
import androidx.media3.extractor.text.CueEncoder

/** Helpers that the shrinker outlined into this package: m encodes cues that last durationUs. */
object d_2 {
    @JvmStatic
    fun m(durationUs: Long, cues: List<Cue>): ByteArray = CueEncoder().encode(cues, durationUs)
}
