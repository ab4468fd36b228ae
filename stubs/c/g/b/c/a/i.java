/* Stand-in for the Mobile Ads banner view: a(f) loads through the main looper and, once loaded,
   shows the placeholder box (tapping it reports T()); a no-fill unit reports c(m) instead. */
package c.g.b.c.a;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class i extends FrameLayout {
    public String unitId;
    public g size = g.m;
    public c_2 listener = new c_2();

    public i(Context context) {
        super(context);
    }

    public void setAdUnitId(String unitId) {
        this.unitId = unitId;
    }

    public void setAdSize(g size) {
        this.size = size;
    }

    public void setAdListener(c_2 listener) {
        this.listener = listener;
    }

    public void a(f request) {
        PlaceholderAd.post(() -> {
            if (m.noFillUnitIds.contains(unitId)) {
                listener.c(new m(unitId));
                return;
            }
            float density = getResources().getDisplayMetrics().density;
            TextView box = PlaceholderAd.box(getContext(), PlaceholderAd.headline(unitId));
            box.setOnClickListener(v -> listener.T());
            removeAllViews();
            addView(box, new LayoutParams((int) (size.width * density),
                    (int) (size.height * density), Gravity.CENTER));
            listener.e();
        });
    }
}
