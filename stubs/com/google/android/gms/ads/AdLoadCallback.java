// Stand-in for Google Mobile Ads (com.google.android.gms.ads.AdLoadCallback). Exactly one of the two
// methods is called for each load. Both are no-ops so subclasses may call super.
package com.google.android.gms.ads;

public abstract class AdLoadCallback<AdT> {

    public void onAdLoaded(AdT ad) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
