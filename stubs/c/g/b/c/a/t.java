/* Stand-in for the Mobile Ads video options, built by t.a_2 (a: start muted). */
package c.g.b.c.a;

public class t {
    public final boolean startMuted;

    public t(a_2 builder) {
        startMuted = builder.a;
    }

    public static class a_2 {
        public boolean a;
    }
}
