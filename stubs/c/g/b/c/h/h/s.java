/* Stand-in for the billing library's holder of the shared empty list. */
package c.g.b.c.h.h;

public class s {

    public static final h l = new h();
}
