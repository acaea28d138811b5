package com.calnonia.fn.bean

import androidx.annotation.Keep
import json.JsonField

/**
 * Not Parcelable, unlike the other beans; its wire names come from the JsonField keys.
 */
@Keep
data class RechargeOrderCreateParam(
        @JsonField("manner_id") val mannerId: Int,
        @JsonField("charge_id") val chargeId: Int,
        @JsonField("front_back_url") val frontBackUrl: String
)
