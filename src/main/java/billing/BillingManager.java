/*
 * Builder.start makes the manager, stores it in started and hands billingClient a
 * BillingSetupListener for it. billingClient itself is built with a PurchaseConsumer for the same
 * manager. getPrice and purchase look products up in productDetails, which starts empty.
 */
package billing;

import android.app.Activity;

import c.b.a.a.d_2;
import c.b.a.a.h;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Connects to the billing client, collects the details of the app's products, reports owned
 * purchases and runs purchase flows. The statics act on the manager started last.
 */
public class BillingManager {

    /**
     * Null until Builder.start runs, so getPrice and purchase must not be called before then.
     */
    public static BillingManager started;

    public final Activity activity;
    public final List<String> inAppProductIds;
    public final List<String> subscriptionProductIds;
    public final d_2 billingClient;
    /** Details of the known products by product id, filled by the details collectors. */
    public final Map<String, h> productDetails = new HashMap<>();
    public final BillingListener listener;

    public BillingManager(Activity activity, List<String> inAppProductIds, List<String> subscriptionProductIds, BillingListener listener) {
        this.activity = activity;
        this.inAppProductIds = inAppProductIds;
        this.subscriptionProductIds = subscriptionProductIds;
        this.listener = listener;
        this.billingClient = new d_2(new PurchaseConsumer(this));
    }

    /** The store's price of the product, or "" while the product is not known. */
    public static String getPrice(String productId) {
        h details = started.productDetails.get(productId);
        // A product whose details have not been stored yet gives "".
        return details == null ? "" : details.price;
    }

    /** Launches the purchase flow of a known product; an unknown one cannot be bought. */
    public static void purchase(String productId) {
        h details = started.productDetails.get(productId);
        // An unknown product is ignored, and nothing is reported to the listener.
        if (details != null) {
            started.billingClient.f(details);
        }
    }

    public static class Builder {

        /**
         * The manager keeps these same list objects, so ids added after start are visible to it.
         */
        public final List<String> productIds = new ArrayList<>();
        public final List<String> subscriptionIds = new ArrayList<>();
        public BillingListener listener;

        /** Makes the manager for the activity and connects its client. */
        public BillingManager start(Activity activity) {
            started = new BillingManager(activity, productIds, subscriptionIds, listener);
            started.billingClient.d(new BillingSetupListener(started));
            return started;
        }
    }
}
