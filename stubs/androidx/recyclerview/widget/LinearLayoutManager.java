/* Stand-in for androidx.recyclerview's LinearLayoutManager: the list's orientation and order. */
package androidx.recyclerview.widget;

import android.content.Context;

public class LinearLayoutManager {
    public static final int VERTICAL = RecyclerView.VERTICAL;

    public final int orientation;
    public final boolean reverseLayout;

    /**
     * Stored only; this stub's list ignores orientation and reverseLayout.
     */
    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        this.orientation = orientation;
        this.reverseLayout = reverseLayout;
    }
}
