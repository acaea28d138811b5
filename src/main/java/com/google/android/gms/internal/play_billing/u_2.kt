package com.google.android.gms.internal.play_billing

import android.util.Log
import device.DeviceInfo
import zone.ZoneInfo

/**
 * The app's log helper, which the shrinker moved into this package. k(message, tag) writes a
 * warning and p(message, tag) an info line, as app.log.Logger routes them; m a debug line; j, l and
 * q take the message alone: an error, a warning and an info line.
 */
object u_2 {
    private const val TAG = "App"

    /** The device's network codes, set when the login screen opens. */
    @JvmField
    var b: DeviceInfo? = null

    /** The device's time zone, set when the login screen opens. */
    @JvmField
    var c: ZoneInfo? = null

    @JvmStatic
    @JvmOverloads
    fun k(message: String?, tag: String? = TAG) {
        Log.w(tag ?: TAG, message.toString())
    }

    @JvmStatic
    @JvmOverloads
    fun p(message: String?, tag: String? = TAG) {
        Log.i(tag ?: TAG, message.toString())
    }

    @JvmStatic
    @JvmOverloads
    fun m(message: String?, tag: String? = TAG) {
        Log.d(tag ?: TAG, message.toString())
    }

    @JvmStatic
    fun j(message: String?) {
        Log.e(TAG, message.toString())
    }

    @JvmStatic
    fun l(message: String?) {
        Log.w(TAG, message.toString())
    }

    @JvmStatic
    fun q(message: String?) {
        Log.i(TAG, message.toString())
    }
}
