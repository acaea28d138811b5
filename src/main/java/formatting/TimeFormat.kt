package formatting

import com.google.android.exoplayer2.util.Util
import java.util.Formatter

/** A media time as a player shows it ("1:05", "1:02:03"), through ExoPlayer's Util. */
object TimeFormat {
    @JvmStatic
    fun format(builder: StringBuilder, formatter: Formatter, timeMs: Long): String =
        Util.getStringForTime(builder, formatter, timeMs)
}
