/* Stand-in for the Play Billing connection (setup) listener. */
package c.b.a.a;

public interface e_2 {

    void a(g billingResult);
}
