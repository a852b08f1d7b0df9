// Stand-in for the Google Mobile Ads AdMob adapter class (com.google.ads.mediation.admob.AdMobAdapter).
// The app only uses it as the key of the network extras bundle of an ad request.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
}
