/* Stand-in for a Play Services precondition: h4(kind, size, list) checks that the list holds size
   items, and names the kind when it does not. */
package c.g.b.c.e;

import java.util.List;

public class k {
    public static void h4(String kind, int size, List list) {
        if (list.size() != size) {
            throw new IllegalArgumentException(kind + " expects " + size + " items but has " + list.size());
        }
    }
}
