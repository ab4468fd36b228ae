/*
 * SystemEventWatcher's receiver calls onHomePressed; AppOpenAdManager acts on the flag at the next
 * resume and then clears it.
 */
package app.ads.appopen;

/**
 * Marks a home-key press on the config, so the next resume may show an app-open ad.
 */
public class HomePressListener {
    public final AppOpenConfig config;

    public HomePressListener(AppOpenConfig config) {
        this.config = config;
    }

    public void onHomePressed() {
        config.homePressed = true;
    }
}
