package android.support.v4.media

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ConsumeResponseListener

/**
 * Tasks that the libraries post and the shrinker merged into one class, chosen by [kind]: 6 tells
 * the consume listener (b) that consuming c timed out; 13 is XPopup's saving of an image (b the
 * context, c the image) to the album, which the XPopup stand-in does not do.
 */
class g_2(
    @JvmField val a: Any?,
    @JvmField val b: Any?,
    @JvmField val c: Any?,
    @JvmField val kind: Int,
) : Runnable {

    override fun run() {
        when (kind) {
            6 -> (b as ConsumeResponseListener).onConsumeResponse(
                BillingResult.newBuilder()
                    .setResponseCode(BillingClient.BillingResponseCode.SERVICE_TIMEOUT)
                    .setDebugMessage("Timeout communicating with service.")
                    .build(),
                (c as ConsumeParams).purchaseToken,
            )

            else -> throw UnsupportedOperationException("XPopup's saving to the album is not in the stand-in")
        }
    }
}
