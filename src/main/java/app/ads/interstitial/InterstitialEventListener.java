package app.ads.interstitial;

/**
 * Marks the listener of the native list ads; it has no members.
 */
public interface InterstitialEventListener {
}
