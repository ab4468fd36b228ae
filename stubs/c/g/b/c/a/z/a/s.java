/* Stand-in for the Mobile Ads client registry: s.d.c.a(flag) reads a flag's value. */
package c.g.b.c.a.z.a;

import c.g.b.c.h.a.qu;

public class s {
    public static final s d = new s();

    public final Flags c = new Flags();

    public static class Flags {
        public Object a(qu flag) {
            return flag.e();
        }
    }
}
