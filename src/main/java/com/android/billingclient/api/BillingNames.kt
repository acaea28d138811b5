package com.android.billingclient.api

import androidx.camera.camera2.internal.q1_2
import billing.ProductParamsBuilder
import org.json.JSONObject

// Billing's product details and flow parameters under the shrunk names that the purchase callback
// (n0_2 kind 24) uses, where the shrinker had inlined BillingFlowParams' builders into it.

/** Whether the client is connected to the billing service. */
fun BillingClient.a(): Boolean = isReady

typealias f_2 = ProductDetails

/** The one-time offer's details. */
fun ProductDetails.a(): ProductDetails.OneTimePurchaseOfferDetails? = oneTimePurchaseOfferDetails

/** The product's details as a JSON object of the fields the purchase flow reads (its package name). */
val ProductDetails.b: JSONObject
    get() = JSONObject().put("packageName", zza())

val ProductDetails.c: String
    get() = productId

val ProductDetails.d: String
    get() = productType

val ProductDetails.h: List<ProductDetails.SubscriptionOfferDetails>?
    get() = subscriptionOfferDetails

/** The offer token of a one-time offer. */
val ProductDetails.OneTimePurchaseOfferDetails.a: String?
    get() = zzb()

typealias b_2 = BillingFlowParams.ProductDetailsParams

/** One product's purchase parameters, from what builder collected. */
fun b_2(builder: ProductParamsBuilder): BillingFlowParams.ProductDetailsParams =
    BillingFlowParams.ProductDetailsParams.newBuilder()
        .setProductDetails(builder.productDetails as ProductDetails)
        .apply { (builder.offerToken as String?)?.let { setOfferToken(it) } }
        .build()

/** The product's details. */
val BillingFlowParams.ProductDetailsParams.a: ProductDetails
    get() = zza()

/**
 * A purchase flow's parameters as the purchase callback fills them in: a whether the first
 * product names its package, b whether the offer is personalised, c the obfuscated account id, d
 * the obfuscated profile id, e the subscription update (q1_2), f the products' parameters, g the
 * SKUs of the old form (empty).
 */
class d_2 {
    @JvmField
    var a: Boolean = false

    @JvmField
    var b: Boolean = false

    @JvmField
    var c: Any? = null

    @JvmField
    var d: Any? = null

    @JvmField
    var e: Any? = null

    @JvmField
    var f: Any? = null

    @JvmField
    var g: Any? = null

    /** Billing's flow parameters with these values. */
    @Suppress("UNCHECKED_CAST")
    fun build(): BillingFlowParams {
        val builder = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(f as List<BillingFlowParams.ProductDetailsParams>)
            .setIsOfferPersonalized(b)
        (c as String?)?.let { builder.setObfuscatedAccountId(it) }
        (d as String?)?.let { builder.setObfuscatedProfileId(it) }
        val update = e as q1_2?
        if (update != null && (update.b != null || update.c != null)) {
            val updateBuilder = BillingFlowParams.SubscriptionUpdateParams.newBuilder()
                .setSubscriptionReplacementMode(update.a_2)
            (update.b as String?)?.let { updateBuilder.setOldPurchaseToken(it) }
            (update.c as String?)?.let { updateBuilder.setOriginalExternalTransactionId(it) }
            builder.setSubscriptionUpdateParams(updateBuilder.build())
        }
        return builder.build()
    }
}
