package com.google.android.gms.internal.play_billing

import android.util.Log
import device.DeviceInfo
import zone.ZoneInfo

/**
 * The app's log helper, which the shrinker moved into this package. w(message, tag) writes a
 * warning and i(message, tag) an info line, as app.log.Logger routes them; d a debug line and e an
 * error line. A message without a tag goes under "App".
 */
object LogUtils {
    private const val TAG = "App"

    /** The device's network codes, set when the login screen opens. */
    @JvmField
    var deviceInfo: DeviceInfo? = null

    /** The device's time zone, set when the login screen opens. */
    @JvmField
    var zoneInfo: ZoneInfo? = null

    @JvmStatic
    @JvmOverloads
    fun w(message: String?, tag: String? = TAG) {
        Log.w(tag ?: TAG, message.toString())
    }

    @JvmStatic
    @JvmOverloads
    fun i(message: String?, tag: String? = TAG) {
        Log.i(tag ?: TAG, message.toString())
    }

    @JvmStatic
    @JvmOverloads
    fun d(message: String?, tag: String? = TAG) {
        Log.d(tag ?: TAG, message.toString())
    }

    @JvmStatic
    fun e(message: String?) {
        Log.e(TAG, message.toString())
    }
}
