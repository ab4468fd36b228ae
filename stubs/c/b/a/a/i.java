/* Stand-in for the Play Billing product details listener. */
package c.b.a.a;

import java.util.List;

public interface i {

    void a(g billingResult, List<h> list);
}
