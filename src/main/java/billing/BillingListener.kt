package billing

import com.calnonia.flavors.gpay.model.BillingResponse

/** Hears the steps of a Google Play purchase, as GoogleBillingResultLisHelper hands them on. */
interface BillingListener {
    fun onPurchaseStart(orderId: String)

    fun onPurchaseEnd(billingResponse: BillingResponse, orderIds: List<String>?)

    fun onServerConfirmStart(orderId: String?)

    fun onServerConfirmEnd(orderId: String?, code: Int, msg: String)

    fun onConsumeStart(orderId: String?)

    fun onConsumeEnd(billingResponse: BillingResponse, purchaseToken: String?)
}
