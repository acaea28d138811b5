package billing

/**
 * What the purchase callback (n0_2 kind 24) collects for one product before it becomes billing's
 * ProductDetailsParams (com.android.billingclient.api.b_2): the product's details and the offer
 * token.
 */
class ProductParamsBuilder {
    @JvmField
    var productDetails: Any? = null

    @JvmField
    var offerToken: Any? = null
}
