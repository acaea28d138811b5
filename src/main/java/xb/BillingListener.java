package xb;

import com.calnonia.flavors.gpay.model.BillingResponse;

import java.util.List;

/**
 * A billing.BillingListener that ignores every step of a purchase; a subclass takes the steps it
 * needs.
 */
public class BillingListener implements billing.BillingListener {

    @Override
    public void onPurchaseStart(String orderId) {
    }

    @Override
    public void onPurchaseEnd(BillingResponse billingResponse, List<String> orderIds) {
    }

    @Override
    public void onServerConfirmStart(String orderId) {
    }

    @Override
    public void onServerConfirmEnd(String orderId, int code, String msg) {
    }

    @Override
    public void onConsumeStart(String orderId) {
    }

    @Override
    public void onConsumeEnd(BillingResponse billingResponse, String purchaseToken) {
    }
}
