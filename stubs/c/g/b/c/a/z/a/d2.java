/* Stand-in for the Mobile Ads request parts: d the test device ids. */
package c.g.b.c.a.z.a;

import java.util.HashSet;
import java.util.Set;

public class d2 {
    public final Set<String> d = new HashSet<>();
}
