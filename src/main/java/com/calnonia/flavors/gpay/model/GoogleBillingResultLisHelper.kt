/*
 * Passes each purchase stage (start, end, server confirmation, consumption) to every
 * BillingListener in the listeners field. Each stage method wraps one listener call in a lambda,
 * and notifyListeners runs that lambda on each list entry from last to first. The alias methods at
 * the end forward to the stage methods. While listeners is null, every notification is dropped.
 */
package com.calnonia.flavors.gpay.model

import billing.BillingListener
import com.android.billingclient.api.Purchase

class GoogleBillingResultLisHelper {
    @JvmField
    var listeners: ArrayList<BillingListener>? = null

    fun notifyListeners(func: (BillingListener) -> Unit) {
        // Reads the field once, so reassigning it mid-loop does not change which list is walked.
        // The list itself is not copied.
        val tmpListeners = listeners
        if (tmpListeners != null) {
            // 倒序遍历
            for (index in tmpListeners.size - 1 downTo 0) {
                func(tmpListeners[index])
            }
        }
    }

    // 购买开始，orderId 为本次交易的订单号
    fun onPurchaseStart(orderId: String) {
        notifyListeners {
            it.onPurchaseStart(orderId)
        }
    }

    // 购买结束，传出 billingResponse 和各订单的订单号
    fun onPurchaseEnd(billingResponse: BillingResponse, purchases: List<Purchase>?) {
        notifyListeners {
            val orderIds = if (purchases != null) {
                val list = arrayListOf<String>()
                for (pur in purchases) {
                    val orderId = pur.accountIdentifiers?.obfuscatedProfileId ?: ""
                    list.add(orderId)
                }
                list
            } else {
                null
            }
            it.onPurchaseEnd(billingResponse, orderIds)
        }
    }

    // 服务器校验开始，传出 orderId
    fun onServerConfirmStart(orderId: String?) {
        notifyListeners {
            it.onServerConfirmStart(orderId)
        }
    }

    // 服务器校验结束，传出 code、orderId、msg
    fun onServerConfirmEnd(code: Int, orderId: String?, msg: String) {
        notifyListeners {
            // The listener takes orderId before code, unlike this method's parameter order.
            it.onServerConfirmEnd(orderId, code, msg)
        }
    }

    // 消耗开始，传出 orderId
    fun onConsumeStart(orderId: String?) {
        notifyListeners {
            it.onConsumeStart(orderId)
        }
    }

    // 消耗结束
    fun onConsumeEnd(billingResponse: BillingResponse, purchaseToken: String?) {
        notifyListeners {
            it.onConsumeEnd(billingResponse, purchaseToken)
        }
    }

    // The steps under the names the billing callbacks and the purchase flow call them by.

    fun onPurchasesUpdated(billingResponse: BillingResponse, purchases: List<Purchase>?) =
        onPurchaseEnd(billingResponse, purchases)

    fun notifyServerConfirmStart(orderId: String?) = onServerConfirmStart(orderId)

    fun onPayResult(code: Int, orderId: String?, msg: String) = onServerConfirmEnd(code, orderId, msg)

    fun onPurchaseFinished(billingResponse: BillingResponse, purchaseToken: String?) =
        onConsumeEnd(billingResponse, purchaseToken)
}
