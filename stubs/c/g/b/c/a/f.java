/* Stand-in for the Mobile Ads request, built by f.a_2; it carries nothing the stand-in reads. */
package c.g.b.c.a;

public class f {
    public f(a_2 builder) {
    }

    public static class a_2 {
    }
}
