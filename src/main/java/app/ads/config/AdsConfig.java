/*
 * Callers call load, then show once isAdLoaded is true. With ads off every call does nothing and
 * show returns false, so callers need no separate ads-off check.
 */
package app.ads.config;

import core.AdsListener;

/**
 * The interstitial ads source: AdsManager when ads are on, AdsLoadRequest when they are off.
 * Declared in Java so that Kotlin callers may read isAdLoaded() as the property isAdLoaded.
 */
public interface AdsConfig {

    /** Starts loading an ad unless one is loaded or loading. */
    void load();

    /** Shows the loaded ad; false when none could be shown. */
    boolean show();

    boolean isAdLoaded();

    void addListener(AdsListener listener);
}
