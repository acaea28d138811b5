package com.bumptech.glide

/**
 * The colour theme of the app's reconfirm popup (LightTheme or DarkTheme), which the shrinker
 * moved into this package; its companion holds app helpers that the shrinker merged in with it.
 */
abstract class c_2(val kind: Int) {
    companion object {
        /** RxJava's BackpressureUtils.getAndAddRequest: adds n to the requested count, capped at Long.MAX_VALUE. */
        @JvmStatic
        fun v(requested: java.util.concurrent.atomic.AtomicLong, n: Long): Long =
            rx.internal.operators.BackpressureUtils.getAndAddRequest(requested, n)

        /**
         * The phone number in the form the SMS and log-in requests send it: trimmed, as entered
         * (the server keys accounts on this value).
         */
        @JvmStatic
        fun C(phone: String): String = phone.trim()
    }
}
