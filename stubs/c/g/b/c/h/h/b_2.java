/* Stand-in for the billing library's empty list that failed queries answer with. */
package c.g.b.c.h.h;

import java.util.List;

public class b_2 {

    public static final List o = s.l;
}
