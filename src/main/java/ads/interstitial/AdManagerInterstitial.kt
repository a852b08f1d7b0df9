/*
 * Loads Google Ad Manager interstitials for the shared loader base class, which owns caching, load
 * state and showing. This class only builds the request and forwards the SDK load callback. The ad
 * unit path comes from the constructor's number, and the adapter name used for log tags and
 * listener events is taken from that path's last segment.
 */
package ads.interstitial

import android.content.Context
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback
import core.AdsListener
import f5.ConsentStorage

class AdManagerInterstitial(
    context: Context,
    listener: AdsListener,
    consentStorage: ConsentStorage,
    mobileAdsHelper: MobileAdsInitializer,
    adUnit: Int
) : InterstitialAdLoader<AdManagerInterstitialAd>(context, listener, consentStorage, mobileAdsHelper) {

    private val adUnitPath = "/XXXXXXX/${adUnit}"

    /**
     * With adUnit 42 the path ends in "/42", so the name becomes "adx42".
     */
    override val adapterName: String = "adx" + adUnitPath.substringAfterLast('/')

    private fun buildRequest(): AdManagerAdRequest {
        val builder = AdManagerAdRequest.Builder()

        // buildExtras returns null unless consent is required and not given, so the
        // non-personalized bundle is attached only in that case.
        buildExtras()?.let {
            builder.addNetworkExtrasBundle(AdMobAdapter::class.java, it)
        }

        // Every request carries this same fixed custom targeting pair.
        builder.addCustomTargeting("client-id", "0")

        return builder.build()
    }

    override fun loadAd(onLoaded: (AdManagerInterstitialAd) -> Unit, onFailed: (LoadAdError) -> Unit) {
        // A fresh request is built on every call, so a consent change between loads affects the
        // next load.
        AdManagerInterstitialAd.load(context, adUnitPath, buildRequest(), object : AdManagerInterstitialAdLoadCallback() {
            override fun onAdFailedToLoad(adError: LoadAdError) {
                super.onAdFailedToLoad(adError)
                // Hands the error to the base loader, which clears its load flag and publishes a
                // Failed result.
                onFailed(adError)
            }

            override fun onAdLoaded(loadedAd: AdManagerInterstitialAd) {
                super.onAdLoaded(loadedAd)
                onLoaded(loadedAd)
            }
        })
    }
}
