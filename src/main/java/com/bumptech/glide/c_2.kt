package com.bumptech.glide

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.google.android.material.resources.MaterialResources
import java.security.MessageDigest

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

        /** Compose's mutableStateOf: a state holding [value] that snapshot readers observe. */
        @JvmStatic
        fun <T> X(value: T): MutableState<T> = mutableStateOf(value)

        /** The colour state list at [index] of [attributes] (a colour or a colour resource). */
        @JvmStatic
        fun w(context: Context, attributes: TypedArray, index: Int): ColorStateList? =
            MaterialResources.getColorStateList(context, attributes, index)

        /**
         * The signature that finance requests carry in encrypt_data: the MD5 of their parameter
         * string, in lower-case hex.
         */
        @JvmStatic
        fun D(text: String): String =
            MessageDigest.getInstance("MD5").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }
    }
}
