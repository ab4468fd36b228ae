/*
 * Click handler that calls onBackPressed on the OurOtherAppsFragment's activity. It requires the
 * fragment to be attached, since a null activity throws NullPointerException.
 */
package ui.ourotherapps.listeners;

import android.view.View;

import com.ralterix.smoothieapp.ui.ourotherapps.OurOtherAppsFragment;

public class OurOtherAppsBackListener implements View.OnClickListener {
    public final OurOtherAppsFragment fragment;

    public OurOtherAppsBackListener(OurOtherAppsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        this.fragment.getActivity().onBackPressed();
    }
}
