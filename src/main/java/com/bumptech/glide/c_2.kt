package com.bumptech.glide

import java.security.MessageDigest

/**
 * The colour theme of the app's reconfirm popup (LightTheme or DarkTheme), which the shrinker
 * moved into this package; its companion holds app helpers that the shrinker merged in with it.
 */
abstract class c_2(val kind: Int) {
    companion object {
        /**
         * The phone number in the form the SMS and log-in requests send it: trimmed, as entered
         * (the server keys accounts on this value).
         */
        @JvmStatic
        fun C(phone: String): String = phone.trim()

        /**
         * The signature that finance requests carry in encrypt_data: the MD5 of their parameter
         * string, in lower-case hex.
         */
        @JvmStatic
        fun D(text: String): String =
            MessageDigest.getInstance("MD5").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }
    }
}
