/*
 * Shared state of the app-open ads: the unit lists and limits from the constructor, the loader
 * lists, and the homePressed flag and lastShownIndex marker that HomePressListener and
 * AppOpenAdManager read and write between resumes.
 */
package app.ads.appopen;

import app.ads.AdManager.AppOpenAdType;

import java.util.List;

/**
 * The app-open ads: adUnitIds are split over appOpenLimit loaders and nativeIds over nativeLimit
 * native loaders; adTypeArray is the order AppOpenAdManager walks them in. The secondary ids,
 * the third limit and the types list are taken as InterstitialManager takes them and not kept.
 */
public class AppOpenConfig {
    public List<String> adUnitIds;
    public List<String> nativeIds;
    /**
     * Not set by the constructor. AppOpenAdManager reads it on resume and checks the index against
     * appOpenLimit before each get.
     */
    public List<AppOpenLoader> loaders;
    public List<NativeAppOpenLoader> nativeLoaders;
    public int appOpenLimit = 1;
    public int nativeLimit = 1;
    public AppOpenEventListener listener;
    public AppOpenAdType[] adTypeArray;
    /**
     * AppOpenAdManager unregisters its receiver on destroy.
     */
    public SystemEventWatcher watcher;
    /** Set by a home-key press, cleared by the next resume. */
    public boolean homePressed;
    /** The adTypeArray slot shown last time, or -1. */
    public int lastShownIndex = -1;

    public AppOpenConfig(List<String> adUnitIds, List<String> nativeIds, List<String> secondaryIds,
                         int appOpenLimit, int nativeLimit, int current, AppOpenEventListener listener,
                         List<AppOpenAdType> types, AppOpenAdType[] adTypeArray) {
        this.adUnitIds = adUnitIds;
        this.nativeIds = nativeIds;
        this.appOpenLimit = appOpenLimit;
        this.nativeLimit = nativeLimit;
        this.listener = listener;
        this.adTypeArray = adTypeArray;
    }
}
