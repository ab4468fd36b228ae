/* Stand-in for the Mobile Ads load error. Also holds the units that answer "no fill". */
package c.g.b.c.a;

import java.util.HashSet;
import java.util.Set;

public class m extends a_2 {
    /** Ad unit ids whose loads fail with no fill; empty, so every load fills unless a test adds. */
    public static final Set<String> noFillUnitIds = new HashSet<>();

    public m(String adUnitId) {
        super(3, "No fill for " + adUnitId);
    }
}
