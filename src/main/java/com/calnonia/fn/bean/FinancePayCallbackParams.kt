package com.calnonia.fn.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * JSON keys come from the SerializedName names; renaming a property keeps the wire format.
 */
@Keep
data class FinancePayCallbackParams(
    @field:SerializedName("order_id")
    val orderId: String,
    @field:SerializedName("manner_id")
    val mannerId: Int,
    @field:SerializedName("inapp_purchase_data")
    val inAppPurchaseData: String,
    @field:SerializedName("inapp_purchase_signature")
    val inAppPurchaseSignature: String
)
