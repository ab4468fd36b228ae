/*
 * Binds CrossPromoAdapter.CrossPromoListener to one OurOtherAppsFragment, which is held in a final
 * field set once at construction.
 */
package ui.ourotherapps.listeners;

import app.ui.CrossPromoAdapter;

import com.ralterix.smoothieapp.ui.ourotherapps.OurOtherAppsFragment;

public class OurOtherAppsListener implements CrossPromoAdapter.CrossPromoListener {
    public final OurOtherAppsFragment fragment;

    public OurOtherAppsListener(OurOtherAppsFragment fragment) {
        this.fragment = fragment;
    }
}
