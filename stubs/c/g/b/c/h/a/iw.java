/* Stand-in for the Mobile Ads switch a (background loading): off. */
package c.g.b.c.h.a;

public class iw {
    public static final qu a = new qu(false);
}
