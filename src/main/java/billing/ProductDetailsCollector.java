/*
 * Stores each entry from the subscription details query in manager.productDetails keyed by its
 * c_4. A later entry with the same key replaces the earlier one, and billingResult is never
 * checked.
 */
package billing;

import c.b.a.a.g;
import c.b.a.a.h;
import c.b.a.a.i;

import java.util.List;

public class ProductDetailsCollector implements i {

    public final BillingManager manager;

    public ProductDetailsCollector(BillingManager manager) {
        this.manager = manager;
    }

    @Override
    public void a(g billingResult, List<h> list) {
        for (int k = 0; k < list.size(); k++) {
            String sku = list.get(k).c_4;
            manager.productDetails.put(sku, list.get(k));
        }

    }
}
