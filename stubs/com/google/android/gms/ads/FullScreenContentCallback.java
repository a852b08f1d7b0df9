// Stand-in for Google Mobile Ads (com.google.android.gms.ads.FullScreenContentCallback). The stand-in
// InterstitialAd.show() drives these events; every method is a no-op so subclasses may call super.
package com.google.android.gms.ads;

/**
 * The library also has onAdShowedFullScreenContent, which this stub lacks.
 */
public abstract class FullScreenContentCallback {

    public FullScreenContentCallback() {
    }

    public void onAdClicked() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdImpression() {
    }
}
