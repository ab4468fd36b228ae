/* Stand-in for the Mobile Ads banner view: loadAd(AdRequest) loads through the main looper and,
   once loaded, shows the placeholder box (tapping it reports onAdClicked()); a no-fill unit
   reports onAdFailedToLoad(LoadAdError) instead. */
package com.google.android.gms.ads;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class AdView extends FrameLayout {
    public String unitId;
    public AdSize size = AdSize.BANNER;
    public AdListener listener = new AdListener() {
    };

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String unitId) {
        this.unitId = unitId;
    }

    public void setAdSize(AdSize size) {
        this.size = size;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /**
     * Checks neither the size nor the unit id before loading, unlike the SDK's AdView, which
     * throws IllegalStateException when either is unset.
     */
    public void loadAd(AdRequest request) {
        PlaceholderAd.post(() -> {
            if (LoadAdError.noFillUnitIds.contains(unitId)) {
                listener.onAdFailedToLoad(new LoadAdError(unitId));
                return;
            }
            float density = getResources().getDisplayMetrics().density;
            TextView box = PlaceholderAd.box(getContext(), PlaceholderAd.headline(unitId));
            box.setOnClickListener(v -> listener.onAdClicked());
            removeAllViews();
            addView(box, new LayoutParams((int) (size.getWidth() * density),
                    (int) (size.getHeight() * density), Gravity.CENTER));
            listener.onAdLoaded();
        });
    }
}
