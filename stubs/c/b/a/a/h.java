/* Stand-in for the Play Billing product details: id, product type and formatted price. */
package c.b.a.a;

public class h {

    /** Product id. */
    public final String c_4;
    /** "inapp" or "subs". */
    public final String type;
    /** The price as the store shows it, e.g. "$1.99". */
    public final String price;

    public h(String c_4, String type, String price) {
        this.c_4 = c_4;
        this.type = type;
        this.price = price;
    }
}
