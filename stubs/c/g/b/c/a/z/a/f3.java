/* Stand-in for the Mobile Ads video options parcel: wraps the video options. */
package c.g.b.c.a.z.a;

import c.g.b.c.a.t;

public class f3 {
    public final t options;

    public f3(t options) {
        this.options = options;
    }
}
