/*
 * Holds the interstitial ad setup: three lists of ad unit ids, per-type limits, the event listener
 * and the order in which ad types are tried. The constructor only stores these values; loaders,
 * nativeLoaders and currentIndex are left for outside code to set.
 */
package app.interstitial;

import app.ads.AdManager.InterstitialAdType;

import java.util.List;

public class InterstitialManager {
    public List<String> adUnitIds;
    public List<String> secondaryIds;
    public List<String> tertiaryIds;
    public List<InterstitialLoader> loaders;
    public List<NativeInterstitial> nativeLoaders;

    public AdEventListener listener;

    public List<InterstitialAdType> types;
    public InterstitialAdType[] typeSequence;

    /**
     * Stays -1 unless outside code sets it.
     */
    public int currentIndex = -1;
    public int interstitialLimit = 1;
    public int nativeLimit = 1;

    public InterstitialManager(List<String> adUnitIds, List<String> secondaryIds, List<String> tertiaryIds, int interstitialLimit, int nativeLimit, int current, AdEventListener listener, List<InterstitialAdType> types, InterstitialAdType[] sequence) {
        long start = System.currentTimeMillis();
        this.adUnitIds = adUnitIds;
        this.secondaryIds = secondaryIds;
        this.tertiaryIds = tertiaryIds;
        this.interstitialLimit = interstitialLimit;
        this.nativeLimit = nativeLimit;
        this.listener = listener;
        this.types = types;
        this.typeSequence = sequence;
    }

}
