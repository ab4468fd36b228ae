/*
 * Handles a purchase update. When billingResult.a is 0 and the list is not null, each purchase's
 * token is read from its JSON and sent through billingClient together with a new PurchaseFlow,
 * which reports success to the app. A nonzero result or a null list does nothing.
 */
package billing;

import android.text.TextUtils;

import c.b.a.a.g;
import c.b.a.a.k;
import c.b.a.a.m;
import c.b.a.a.n;
import c.b.a.a.y;

import com.android.billingclient.api.Purchase;

import java.util.List;

import org.json.JSONObject;

public class PurchaseConsumer implements k {

    public final BillingManager manager;

    public PurchaseConsumer(BillingManager manager) {
        this.manager = manager;
    }

    public void a(g billingResult, List<Purchase> purchases) {
        if (billingResult.a == 0) {

            if (purchases != null) {
                for (Purchase purchase : purchases) {
                    // Acknowledge the purchase; PurchaseFlow receives the result
                    JSONObject json = purchase.c;
                    // The token key wins and purchaseToken is the fallback; if both are missing,
                    // org.json returns an empty string, which the isEmpty check below turns into
                    // y.g.
                    String token = json.optString("token", json.optString("purchaseToken"));
                    if (token == null) {
                        throw new IllegalArgumentException("Purchase token must be set");
                    }
                    c.b.a.a.a_2 params = new c.b.a.a.a_2();
                    params.a = token;
                    PurchaseFlow flow = new PurchaseFlow(manager, purchase);
                    c.b.a.a.d_2 client = (c.b.a.a.d_2) manager.billingClient;
                    g result;
                    if (!client.b()) {
                        result = y.j;
                    } else if (TextUtils.isEmpty(params.a)) {
                        c.g.b.c.h.h.i.f("BillingClient", "Please provide a valid purchase token.");
                        result = y.g;
                    } else if (!client.k) {
                        result = y.b;
                    } else {
                        // A non-null return skips to the next purchase without calling flow.a
                        // here; on a null return, client.e() becomes the result.
                        if (client.g(new m(client, params, flow), 30000L, new n(flow), client.c()) != null) {
                            continue;
                        }
                        result = client.e();
                    }
                    // Every early result reaches PurchaseFlow.a, but only one whose a is 0 leads
                    // on to onPurchase and logging.
                    flow.a(result);
                }
            }
        }

    }
}
