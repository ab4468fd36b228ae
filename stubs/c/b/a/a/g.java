/* Stand-in for the Play Billing result: a response code, 0 = OK, 1 = cancelled by the user. */
package c.b.a.a;

public class g {

    public final int a;

    public g(int a) {
        this.a = a;
    }
}
