/* Stand-in for androidx.core's GravityCompat: the relative start edge. */
package androidx.core.view;

import android.view.Gravity;

public class GravityCompat {
    public static final int START = Gravity.START;
}
