/*
 * Carries one purchase and its manager. When the result's a is 0 it posts PurchaseFlowTask to the
 * UI thread; any other result drops the purchase without a report.
 */
package billing;

import c.b.a.a.b_2;
import c.b.a.a.g;

import com.android.billingclient.api.Purchase;

public class PurchaseFlow implements b_2 {

    public final BillingManager manager;
    public final Purchase purchase;

    public PurchaseFlow(BillingManager manager, Purchase purchase) {
        this.manager = manager;
        this.purchase = purchase;
    }

    public void a(g billingResult) {
        if (billingResult.a == 0) {
            manager.activity.runOnUiThread(new PurchaseFlowTask(this));
        }
    }
}
