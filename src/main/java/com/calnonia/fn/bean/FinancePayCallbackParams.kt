package com.calnonia.fn.bean

import androidx.annotation.Keep
import json.JsonField

/**
 * JSON keys come from the JsonField names; renaming a property keeps the wire format.
 */
@Keep
data class FinancePayCallbackParams(
    @field:JsonField("order_id")
    val orderId: String,
    @field:JsonField("manner_id")
    val mannerId: Int,
    @field:JsonField("inapp_purchase_data")
    val inAppPurchaseData: String,
    @field:JsonField("inapp_purchase_signature")
    val inAppPurchaseSignature: String
)
