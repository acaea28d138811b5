package com.android.billingclient.api

/**
 * The product details listener as the app's merged callbacks (billing.BillingCallback, n0_2)
 * implement it: a takes the products as an ArrayList.
 */
interface g_2 : ProductDetailsResponseListener {

    fun a(billingResult: BillingResult, productDetailsList: ArrayList<*>)

    override fun onProductDetailsResponse(billingResult: BillingResult, productDetailsList: MutableList<ProductDetails>) =
        a(billingResult, ArrayList(productDetailsList))
}
