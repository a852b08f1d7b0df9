/*
 * Loads AdMob interstitials for one fixed ad unit and hands each result to the shared loader base
 * class. Requests differ only in the consent extras that come from the base class.
 */
package ads.interstitial

import android.content.Context
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import core.AdsListener
import f5.ConsentStorage

class AdMobInterstitial(
    context: Context,
    listener: AdsListener,
    consentStorage: ConsentStorage,
    mobileAdsHelper: MobileAdsInitializer
) : InterstitialAdLoader<InterstitialAd>(context, listener, consentStorage, mobileAdsHelper) {

    /**
     * Constant name used for the log tag and for the name passed to listener events.
     */
    override val adapterName: String
        get() = "admob"

    private fun buildRequest(): AdRequest {
        val builder = AdRequest.Builder()

        // The bundle is present only when consent is required and not given.
        buildExtras()?.let {
            builder.addNetworkExtrasBundle(AdMobAdapter::class.java, it)
        }

        return builder.build()
    }

    override fun loadAd(onLoaded: (InterstitialAd) -> Unit, onFailed: (LoadAdError) -> Unit) {
        // A new request is built per load, so consent is re-read each time.
        InterstitialAd.load(context, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", buildRequest(), object : InterstitialAdLoadCallback() {
            override fun onAdFailedToLoad(adError: LoadAdError) {
                super.onAdFailedToLoad(adError)
                onFailed(adError)
            }

            override fun onAdLoaded(loadedAd: InterstitialAd) {
                super.onAdLoaded(loadedAd)
                // The base loader stores the ad and attaches its full-screen callback before
                // publishing Loaded.
                onLoaded(loadedAd)
            }
        })
    }

    companion object {
    }
}
