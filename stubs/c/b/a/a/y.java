/* Stand-in for the Play Billing error results the client answers with. */
package c.b.a.a;

public final class y {

    /** The feature (acknowledging) is not supported. */
    public static final g b = new g(-2);
    /** Developer error: no valid product type. */
    public static final g e = new g(5);
    /** Developer error: no valid purchase token. */
    public static final g g = new g(5);
    /** The client is not connected. */
    public static final g j = new g(-1);
}
