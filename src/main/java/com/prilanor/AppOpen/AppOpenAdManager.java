/*
 * Shows an app-open ad when the activity resumes after a home-key press, and unregisters the
 * home-key receiver when the activity is destroyed. HomePressListener sets config.homePressed. On
 * ON_RESUME this observer walks adTypeArray, keeping one counter for loaders and one for
 * nativeLoaders, shows the first ready ad, records its slot in lastShownIndex and clears the flag.
 * The walk after that passes over the recorded slot.
 */
package com.prilanor.AppOpen;

import android.app.Activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.ads.AdManager;
import app.ads.appopen.AppOpenConfig;
import app.ads.appopen.SystemEventWatcher;
import com.google.android.gms.ads.appopen.AppOpenAd;

/**
 * On resume after a home-key press, shows at most one ad. On destroy, unregisters the home-key
 * receiver.
 */
public class AppOpenAdManager implements LifecycleEventObserver {
    /**
     * Shared with HomePressListener, which sets homePressed, and with the loaders whose ads are
     * read here.
     */
    public final AppOpenConfig config;
    /**
     * The activity the ads are shown on.
     */
    public final Activity activity;

    @Override
    public void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            AppOpenConfig appOpenConfig = this.config;
            if (appOpenConfig.homePressed) {
                int index = 0;
                // Separate counters index loaders and nativeLoaders, so each list is walked
                // only by slots of its own type.
                int appOpenIndex = 0;
                int nativeIndex = 0;
                // An exception thrown during the walk leaves lastShownIndex as last set. The flag
                // below is still cleared because it lies outside the try.
                try {
                    // Show the first loaded ad in configured order, skipping the slot shown last time
                    while (index < appOpenConfig.adTypeArray.length) {
                        // Example: adTypeArray is [ADMOBAPPOPEN, ADMOBNATIVEAPPOPEN, ADMOBAPPOPEN]
                        // with lastShownIndex 0. Slot 0 goes to the else branch and moves
                        // appOpenIndex to 1, slot 1 tries nativeLoaders 0, and slot 2 tries
                        // loaders 1.
                        if (appOpenConfig.lastShownIndex != index) {
                            AdManager.AppOpenAdType adType = appOpenConfig.adTypeArray[index];
                            if (adType == AdManager.AppOpenAdType.ADMOBAPPOPEN) {
                                // App-open slots at or beyond appOpenLimit are passed over
                                // without reading the list.
                                if (appOpenIndex < appOpenConfig.appOpenLimit && appOpenConfig.loaders.get(appOpenIndex).appOpenAd != null) {
                                    // The loader's events go to config.listener; it is set before
                                    // show so that the show callback already has a listener.
                                    appOpenConfig.loaders.get(appOpenIndex).showListener = appOpenConfig.listener;
                                    AppOpenAd appOpenAd = appOpenConfig.loaders.get(appOpenIndex).appOpenAd;
                                    if (appOpenAd != null) {
                                        appOpenAd.show(activity);
                                    }
                                    // Recorded as a slot index in adTypeArray, not as a loader
                                    // index.
                                    appOpenConfig.lastShownIndex = index;
                                    break;
                                }
                                appOpenIndex++;
                            } else if (adType == AdManager.AppOpenAdType.ADMOBNATIVEAPPOPEN) {
                                // Native slots at or beyond nativeLimit are passed over in the same
                                // way.
                                if (nativeIndex < appOpenConfig.nativeLimit) {
                                    if (appOpenConfig.nativeLoaders.get(nativeIndex).nativeAd != null) {
                                        // Opens the native dialog; its Close button reports the
                                        // close and reloads.
                                        appOpenConfig.nativeLoaders.get(nativeIndex).show(activity);
                                        appOpenConfig.lastShownIndex = index;
                                        break;
                                    }
                                }
                                nativeIndex++;
                            }
                        } else {
                            // Passing the last-shown slot clears the marker, so that slot is
                            // skipped only once. Its type's counter still moves on, so later
                            // slots of that type keep their own loaders.
                            appOpenConfig.lastShownIndex = -1;
                            if (appOpenConfig.adTypeArray[index] == AdManager.AppOpenAdType.ADMOBAPPOPEN) {
                                appOpenIndex++;
                            } else {
                                nativeIndex++;
                            }
                        }
                        index++;
                    }
                } catch (Throwable ignored) {
                    // showing an ad must never break the resume
                }
            }
            // Cleared whether or not an ad was shown, so only a resume that follows a home press
            // tries to show one.
            this.config.homePressed = false;
        }
        if (event == Lifecycle.Event.ON_DESTROY) {
            // watcher must be set by the time the activity is destroyed.
            SystemEventWatcher homeKeyWatcher = this.config.watcher;
            SystemEventWatcher.EventReceiver homeKeyReceiver = homeKeyWatcher.receiver;
            // Unregistering a receiver that was never registered throws, hence the null check.
            if (homeKeyReceiver != null) {
                homeKeyWatcher.context.unregisterReceiver(homeKeyReceiver);
            }
        }
    }

    /**
     * Events arrive only after this observer is added to a lifecycle.
     */
    public AppOpenAdManager(AppOpenConfig appOpenConfig, Activity activity) {
        this.config = appOpenConfig;
        this.activity = activity;
    }
}
