/* Stand-in for androidx.drawerlayout's DrawerLayout: content plus drawer children placed with
 * layout_gravity start or end, hidden until opened. */
package androidx.drawerlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

public class DrawerLayout extends FrameLayout {
    public static final int LOCK_MODE_LOCKED_CLOSED = 1;

    public int lockMode;
    public int statusBarBackgroundColor;

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int index = 0; index < getChildCount(); index++) {
            if (edgeOf(getChildAt(index)) != 0) {
                getChildAt(index).setVisibility(GONE);
            }
        }
    }

    /** The drawer child placed at this edge, or null. */
    public View findDrawerWithGravity(int gravity) {
        int edge = Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
        for (int index = 0; index < getChildCount(); index++) {
            if (edgeOf(getChildAt(index)) == edge) {
                return getChildAt(index);
            }
        }
        return null;
    }

    public static String gravityToString(int gravity) {
        if ((gravity & Gravity.LEFT) == Gravity.LEFT) {
            return "LEFT";
        }
        if ((gravity & Gravity.RIGHT) == Gravity.RIGHT) {
            return "RIGHT";
        }
        return Integer.toHexString(gravity);
    }

    /** Opens the drawer. */
    public void openDrawer(View drawer, boolean animate) {
        // The animate flag is ignored and the drawer only becomes visible; DrawerLayout itself
        // slides it in.
        drawer.setVisibility(VISIBLE);
        drawer.bringToFront();
    }

    /** Closes the drawer. */
    public void closeDrawer(View drawer, boolean animate) {
        drawer.setVisibility(GONE);
    }

    /**
     * Only stores the mode; DrawerLayout also closes an open drawer on LOCK_MODE_LOCKED_CLOSED.
     */
    public void setDrawerLockMode(int lockMode) {
        this.lockMode = lockMode;
    }

    public void setStatusBarBackgroundColor(int color) {
        statusBarBackgroundColor = color;
    }

    private int edgeOf(View child) {
        int gravity = ((LayoutParams) child.getLayoutParams()).gravity;
        if (gravity == LayoutParams.UNSPECIFIED_GRAVITY) {
            return 0;
        }
        return Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
    }
}
