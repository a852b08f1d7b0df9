// Stand-in for Google Mobile Ads (com.google.android.gms.ads.admanager.AdManagerInterstitialAd): an
// interstitial loaded from an Ad Manager unit path. Loading and showing work as in the stand-in
// InterstitialAd.
package com.google.android.gms.ads.admanager;

import android.content.Context;

import com.google.android.gms.ads.interstitial.InterstitialAd;

public abstract class AdManagerInterstitialAd extends InterstitialAd {

    public static void load(Context context, String adUnitId, AdManagerAdRequest adManagerAdRequest,
                            AdManagerInterstitialAdLoadCallback loadCallback) {
        deliver(context, adUnitId, adManagerAdRequest, loadCallback, new AdManagerInterstitialAd() {
        });
    }
}
