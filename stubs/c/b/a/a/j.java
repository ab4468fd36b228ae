/* Stand-in for the Play Billing listener of owned purchases. */
package c.b.a.a;

import com.android.billingclient.api.Purchase;

import java.util.List;

public interface j {

    void a(g billingResult, List<Purchase> purchases);
}
