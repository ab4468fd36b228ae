/* Stand-in for the Play Billing purchases-updated listener that a purchase flow answers. */
package c.b.a.a;

import com.android.billingclient.api.Purchase;

import java.util.List;

public interface k {

    void a(g billingResult, List<Purchase> purchases);
}
