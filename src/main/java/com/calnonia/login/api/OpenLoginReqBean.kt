/*
 * Base for login requests that stamps device SIM and timezone data onto every subclass body.
 */
package com.calnonia.login.api

import androidx.annotation.Keep
import com.google.android.gms.internal.play_billing.LogUtils
import com.google.gson.annotations.SerializedName

@Keep
open class OpenLoginReqBean {
    /**
     * Read once when the object is constructed; it falls back to an empty string when the device
     * or zone info is `null`, so the field is never `null`.
     */
    @SerializedName("sim_oper")
    val simMcc = LogUtils.deviceInfo?.simOperator ?: ""

    @SerializedName("timezone")
    val timezoneId = LogUtils.zoneInfo?.timezoneId ?: ""
}
