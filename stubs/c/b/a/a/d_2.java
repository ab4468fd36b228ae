/*
 * Stand-in for the Play Billing client, with a store on this machine that answers unpaid: it knows
 * the products this app sells, each with a price, and no purchase until a test adds one (addOwned);
 * a purchase flow answers "cancelled" unless a test made the product bought (setBought). Nothing in
 * the app sets the store. Every answer reaches the app through the main looper.
 */
package c.b.a.a;

import android.os.Handler;
import android.os.Looper;

import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

public class d_2 {

    /** Products the store knows, by product id. */
    static final Map<String, h> products = new LinkedHashMap<>();
    /** Owned purchases per product type ("inapp", "subs"). */
    static final Map<String, List<Purchase>> owned = new HashMap<>();
    /** Ids of the products that a purchase flow buys. */
    static final Set<String> bought = new HashSet<>();
    /** Tokens of the acknowledged purchases. */
    public static final Set<String> acknowledged = new HashSet<>();

    /** Acknowledging is supported. */
    public boolean k = true;

    public final k listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean ready;

    /** @param listener told the outcome of each purchase flow */
    public d_2(k listener) {
        this.listener = listener;
    }

    static {
        reset();
    }

    /** Makes the store know a product of the type ("inapp" or "subs") at that price. */
    private static void addProduct(String productId, String type, String price) {
        products.put(productId, new h(productId, type, price));
    }

    /** Gives the user an owned purchase of the product. */
    public static void addOwned(String productId, String type) {
        purchases(type).add(new Purchase(productId));
    }

    /** Makes a purchase flow for the product end bought instead of cancelled. */
    public static void setBought(String productId) {
        bought.add(productId);
    }

    /** Sets the store back to the app's products (the two in-app ones and the subscription) alone. */
    public static void reset() {
        products.clear();
        owned.clear();
        bought.clear();
        acknowledged.clear();
        addProduct("article_id", "inapp", "$4.99");
        addProduct("article_limited_id", "inapp", "$2.49");
        addProduct("tmp", "subs", "$0.99");
    }

    static List<Purchase> purchases(String type) {
        List<Purchase> list = owned.get(type);
        if (list == null) {
            list = new ArrayList<>();
            owned.put(type, list);
        }
        return list;
    }

    /** Connects, then tells the setup listener OK. */
    public void d(final e_2 setupListener) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                ready = true;
                setupListener.a(new g(0));
            }
        });
    }

    public boolean b() {
        return ready;
    }

    public Handler c() {
        return handler;
    }

    /** The result that tells the client's state. */
    public g e() {
        return ready ? new g(0) : y.j;
    }

    /**
     * Runs the task later on the main looper and gives its Future, or null when not connected.
     * If the task has not finished after timeout ms, onTimeout runs on timeoutHandler.
     */
    public Future<?> g(Callable<?> task, long timeout, final Runnable onTimeout, Handler timeoutHandler) {
        if (!ready) {
            return null;
        }
        final FutureTask<?> future = new FutureTask<>(task);
        handler.post(future);
        timeoutHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!future.isDone()) {
                    future.cancel(true);
                    onTimeout.run();
                }
            }
        }, timeout);
        return future;
    }

    /** Answers the listener with the known products among those asked for. */
    public void a(l params, final i detailsListener) {
        final List<h> found = new ArrayList<>();
        for (l.b_2 asked : params.a) {
            for (h product : products.values()) {
                if (product.c_4.equals(asked.a) && product.type.equals(asked.b)) {
                    found.add(product);
                }
            }
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                detailsListener.a(new g(0), found);
            }
        });
    }

    /**
     * Runs the purchase flow for the product: when a test made it bought, the user owns a new
     * purchase of it and the listener gets OK with it; else the listener gets "cancelled".
     */
    public void f(final h product) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (bought.contains(product.c_4)) {
                    Purchase purchase = new Purchase(product.c_4);
                    purchases(product.type).add(purchase);
                    listener.a(new g(0), Collections.singletonList(purchase));
                } else {
                    listener.a(new g(1), null);
                }
            }
        });
    }
}
