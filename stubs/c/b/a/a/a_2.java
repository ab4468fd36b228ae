/* Stand-in for the Play Billing acknowledge parameters: the purchase token in a. */
package c.b.a.a;

public class a_2 {

    public String a;
}
