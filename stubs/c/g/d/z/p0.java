/* Stand-in for a received messaging message: its data in a Bundle. */
package c.g.d.z;

import android.os.Bundle;

public class p0 {
    public final Bundle data;

    public p0(Bundle data) {
        this.data = data;
    }
}
