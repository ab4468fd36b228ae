/* Stand-in for the Play Billing acknowledge listener. */
package c.b.a.a;

public interface b_2 {

    void a(g billingResult);
}
