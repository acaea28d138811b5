package codec

import java.util.regex.Pattern

// media3's codec selection (MediaCodecUtil's ranking of codecs for a format), private to the
// library, under the names of the app's copies of its comparators (camera2.internal i0_2 and
// i_2), which no caller of the app constructs.

/** A decoder: its name and MIME type, and whether it supports a format. */
class CodecInfo(@JvmField val name: String, @JvmField val mimeType: String) {
    fun isFormatSupported(format: Any?, checkPerformance: Boolean): Boolean =
        throw UnsupportedOperationException("media3's codec capabilities are the library's")
}

/** Ranks a codec. */
interface CodecScorer {
    fun score(codec: Any?): Int
}

/** The sort key of a codec for a format. */
interface SortKeyProvider {
    fun getSortKey(candidate: Any?): Int
}

object CodecSelector {
    /** The codec names that the ranking reads. */
    @JvmField
    val namePattern: Pattern = Pattern.compile("^\\D?(\\d+)$")
}

object SortPatterns {
    @JvmField
    val PATTERN: Pattern = Pattern.compile("^\\D?(\\d+)$")

    /** The MIME type that a codec may declare for format instead of its own. */
    @JvmStatic
    fun getAlternativeMimeType(format: Any?): String? =
        throw UnsupportedOperationException("media3's codec selection is the library's")
}
