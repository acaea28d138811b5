package util

import androidx.media3.common.util.Util

object Numbers {
    /** value, kept within min and max. */
    @JvmStatic
    fun constrain(value: Long, min: Long, max: Long): Long = Util.constrainValue(value, min, max)
}
