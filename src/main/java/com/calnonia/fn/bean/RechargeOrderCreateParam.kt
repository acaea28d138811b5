package com.calnonia.fn.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Not Parcelable, unlike the other beans; its wire names come from the SerializedName keys.
 */
@Keep
data class RechargeOrderCreateParam(
        @SerializedName("manner_id") val mannerId: Int,
        @SerializedName("charge_id") val chargeId: Int,
        @SerializedName("front_back_url") val frontBackUrl: String
)
