/*
 * Receives the owned-subscriptions result queried by BillingSetupListener. When billingResult.a is
 * 0, each purchase's first a() entry goes to manager.listener.onPurchase without logging; other
 * results are ignored.
 */
package billing;

import c.b.a.a.g;
import c.b.a.a.j;

import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.List;

public final class PurchaseHistoryListener implements j {

    public final BillingManager manager;

    public PurchaseHistoryListener(BillingManager manager) {
        this.manager = manager;
    }

    @Override
    public final void a(g billingResult, List purchases) {
        if (billingResult.a == 0) {
            // A purchase with several entries reports only its first.
            if (purchases.size() > 0) {
                for (Purchase purchase : (List<Purchase>) purchases) {
                    manager.listener.onPurchase((String) ((ArrayList) purchase.a()).get(0));
                }
            }
        }
    }
}
