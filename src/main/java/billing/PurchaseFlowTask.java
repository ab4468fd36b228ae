/*
 * Runs on the UI thread after a successful result: it takes the first entry of purchase.a() as the
 * product id, notifies manager.listener, then logs the purchase.
 */
package billing;

import app.analytics.PurchaseLogger;

import java.util.ArrayList;

public class PurchaseFlowTask implements Runnable {

    public final PurchaseFlow flow;

    public PurchaseFlowTask(PurchaseFlow flow) {
        this.flow = flow;
    }

    @Override
    public void run() {
        // Only the first entry is used; an empty list throws IndexOutOfBoundsException.
        String productId = (String) ((ArrayList) flow.purchase.a()).get(0);
        flow.manager.listener.onPurchase(productId);
        // run() is called directly, so logging happens synchronously, after onPurchase.
        new PurchaseLogger(productId).run();
    }
}
