/* Stand-in for the social SDK's settings: each call keeps what it is told in the field of the same
   name (b is true once b() has run; a holds the logging behaviours added). */
package c.e;

import java.util.EnumSet;
import java.util.Set;

public final class k {
    public static boolean m;
    public static boolean b;
    public static boolean n;
    public static final Set<v> a = EnumSet.noneOf(v.class);

    public static void m(boolean value) {
        m = value;
    }

    public static void b() {
        b = true;
    }

    public static void n(boolean value) {
        n = value;
    }

    public static void a(v behaviour) {
        a.add(behaviour);
    }
}
