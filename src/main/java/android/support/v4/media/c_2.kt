package android.support.v4.media

import com.google.android.gms.internal.play_billing.LogUtils

/**
 * Helpers that the shrinker outlined from the app's code and moved into this package.
 */
object c_2 {

    /** Logs the message that builder holds, followed by value, under tag. */
    @JvmStatic
    fun C(builder: StringBuilder, value: Any?, tag: String) {
        LogUtils.w(builder.append(value).toString(), tag)
    }

    /** The null check that the shrinker outlined: throws NullPointerException for null. */
    @JvmStatic
    fun B(value: Any?) {
        if (value == null) throw NullPointerException()
    }
}
