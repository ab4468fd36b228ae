/*
 * Reacts to the billing client's setup result. When billingResult.a is 0 it switches to the UI
 * thread and builds one query from manager.inAppProductIds and one from
 * manager.subscriptionProductIds. It hands both queries to billingClient.a with two collectors
 * that fill manager.productDetails. It then asks for owned items of type inapp and subs, and
 * routes each outcome to a listener that reports every purchase to manager.listener.onPurchase.
 * Any other setup result is ignored, so no queries are made.
 */
package billing;

import android.text.TextUtils;

import c.b.a.a.g;
import c.b.a.a.l;
import c.b.a.a.q;
import c.b.a.a.t;
import c.b.a.a.y;
import c.g.b.c.h.h.s;

import java.util.ArrayList;

public class BillingSetupListener implements c.b.a.a.e_2 {

    public final BillingManager manager;

    public BillingSetupListener(BillingManager manager) {
        this.manager = manager;
    }

    public void a(g billingResult) {
        // Any nonzero value skips every query below; nothing retries or reports the failure here.
        if (billingResult.a == 0) {
            manager.activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ArrayList<l.b_2> inAppProducts = new ArrayList<>();
                    ArrayList<l.b_2> subsProducts = new ArrayList<>();
                    // Each id becomes its own entry tagged inapp; an empty id list still reaches
                    // inAppBuilder.a as an empty list.
                    for (int k = 0; k < manager.inAppProductIds.size(); k++) {
                        l.b_2.a_2 product = new l.b_2.a_2();
                        product.a = manager.inAppProductIds.get(k);
                        product.b = "inapp";
                        inAppProducts.add(product.a());
                    }
                    // Subscription ids get the same construction, tagged subs, in a separate list
                    // so the two product types are queried apart.
                    for (int k = 0; k < manager.subscriptionProductIds.size(); k++) {
                        l.b_2.a_2 product = new l.b_2.a_2();
                        product.a = manager.subscriptionProductIds.get(k);
                        product.b = "subs";
                        subsProducts.add(product.a());
                    }
                    l.a_2 inAppBuilder = new l.a_2();
                    inAppBuilder.a(inAppProducts);
                    l inAppParams = new l(inAppBuilder);
                    l.a_2 subsBuilder = new l.a_2();
                    subsBuilder.a(subsProducts);
                    l subsParams = new l(subsBuilder);

                    // Both detail queries are issued before the ownership queries below; their
                    // results arrive through the two collectors, which write into the same
                    // manager.productDetails map.
                    manager.billingClient.a(inAppParams, new SkuDetailsCollector(manager));
                    manager.billingClient.a(subsParams, new ProductDetailsCollector(manager));

                    // Query owned in-app purchases
                    PurchaseRestoreListener restoreListener = new PurchaseRestoreListener(manager);
                    c.b.a.a.d_2 inAppClient = (c.b.a.a.d_2) manager.billingClient;
                    g inAppResult;
                    // When inAppClient.b() is false, restoreListener is handed y.j at once, with
                    // c.g.b.c.h.h.b_2.o as its list.
                    if (!inAppClient.b()) {
                        inAppResult = y.j;
                        c.g.b.c.h.h.h ignored = s.l;
                        restoreListener.a(inAppResult, c.g.b.c.h.h.b_2.o);
                    } else if (TextUtils.isEmpty("inapp")) {
                        c.g.b.c.h.h.i.f("BillingClient", "Please provide a valid product type.");
                        inAppResult = y.e;
                        c.g.b.c.h.h.h ignored = s.l;
                        restoreListener.a(inAppResult, c.g.b.c.h.h.b_2.o);
                    } else if (inAppClient.g(new t(inAppClient, "inapp", restoreListener), 30000L, new q(restoreListener), inAppClient.c()) == null) {
                        inAppResult = inAppClient.e();
                        c.g.b.c.h.h.h ignored = s.l;
                        restoreListener.a(inAppResult, c.g.b.c.h.h.b_2.o);
                    }

                    // Query owned subscriptions
                    PurchaseHistoryListener historyListener = new PurchaseHistoryListener(manager);
                    // The subscription query follows the same three cases, but reports through
                    // PurchaseHistoryListener and shares one delivery call at the end.
                    c.b.a.a.d_2 subsClient = (c.b.a.a.d_2) manager.billingClient;
                    g subsResult;
                    if (!subsClient.b()) {
                        subsResult = y.j;
                    } else if (TextUtils.isEmpty("subs")) {
                        c.g.b.c.h.h.i.f("BillingClient", "Please provide a valid product type.");
                        subsResult = y.e;
                    } else {
                        // A non-null return exits run() early; because this is the last step, only
                        // the shared delivery below is skipped, but any step added after this
                        // block would be skipped too.
                        if (subsClient.g(new t(subsClient, "subs", historyListener), 30000L, new q(historyListener), subsClient.c()) != null) {
                            return;
                        }
                        subsResult = subsClient.e();
                    }
                    // Reached for both early results and for a null return from g, so
                    // historyListener is called exactly once on those paths.
                    c.g.b.c.h.h.h ignored = s.l;
                    historyListener.a(subsResult, c.g.b.c.h.h.b_2.o);
                }
            });
        }
    }
}
