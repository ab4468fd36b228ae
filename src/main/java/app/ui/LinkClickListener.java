/*
 * Opens the link at the clicked card's position in the cross_promo_links array with an ACTION_VIEW
 * intent, started from the fragment held by the adapter's listener.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.ketodiet.ketorecipes.lowcarb.keto.R;

import ui.ourotherapps.listeners.OurOtherAppsListener;

public class LinkClickListener implements View.OnClickListener {

    public final CrossPromoAdapter adapter;
    public final int position;

    public LinkClickListener(CrossPromoAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The cast sits outside the try, so the listener must be an OurOtherAppsListener.
        OurOtherAppsListener appsListener = (OurOtherAppsListener) adapter.listener;
        // Any failure in the lookup or the launch, such as no app to open the link, is swallowed.
        try {
            Uri uri = Uri.parse(appsListener.fragment.getResources().getStringArray(R.array.cross_promo_links)[position]);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            appsListener.fragment.startActivity(intent);
        } catch (Exception | Error e) {
        }
    }
}
