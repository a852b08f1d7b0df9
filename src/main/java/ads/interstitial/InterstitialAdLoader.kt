package ads.interstitial

import android.content.Context
import android.os.Bundle
import ad.b_2
import app.ads.AdsManager
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import app.analytics.Analytics
import app.analytics.ConsentStorage
import app.ads.loader.AdLoader
import app.ads.loader.AdResult
import app.util.ActivityTracker
import app.util.CrashReporter
import java.util.Optional
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Holds at most one loaded ad. A call to load() either reuses that ad, waits on a load already
 * running, or starts a new one.
 */
abstract class InterstitialAdLoader<Ad : InterstitialAd>(
    protected val context: Context,
    private val listener: Analytics,
    private val consentStorage: ConsentStorage,
    private val mobileAdsHelper: MobileAdsInitializer
) : AdLoader() {

    /**
     * Both values are lazy so that adapterName, which is abstract, is read only after the subclass
     * has finished initializing.
     */
    open val tag: String by lazy(LazyThreadSafetyMode.NONE) { AdsManager.logTag(adapterName) }
    /**
     * The done callback drops the ad, so isLoaded turns false and the next load fetches a fresh
     * one.
     */
    private val callback by lazy(LazyThreadSafetyMode.NONE) {
        FullScreenCallback(adapterName, listener) {
            kh.a_2.j(tag).a("Ad done and cleared")
            ad = null
        }
    }
    private var ad: Ad? = null


    private val adRelay = oa.b_2.h0(Optional.empty<AdResult>())
    private val loading = AtomicBoolean(false)

    private val isLoading: Boolean
        get() = loading.get()

    override val isLoaded: Boolean
        get() = ad != null

    abstract fun loadAd(onLoaded: (Ad) -> Unit, onFailed: (LoadAdError) -> Unit)

    override fun load(): bd.n_2<AdResult> {
        // The relay is cleared first so a result left from an earlier call is not handed to this
        // caller. Only present results pass further down.
        adRelay.accept(Optional.empty())
        return adRelay
            .t {
                kh.a_2.j(tag).e("load ad")

                when {
                    isLoaded -> {
                        kh.a_2.j(tag).a("Ad is already loaded")
                        adRelay.accept(Optional.of(AdResult.Loaded(this)))
                    }

                    // A caller arriving mid-load starts nothing and gets the result the running
                    // load publishes.
                    isLoading -> {
                        kh.a_2.j(tag).a("Ad is loading")
                    }

                    else -> {
                        kh.a_2.j(tag).a("Ad need to load")

                        // This is set before loadAd so overlapping calls take the isLoading
                        // branch. Both callbacks clear it before publishing.
                        loading.set(true)

                        loadAd(
                            onLoaded = { newAd ->
                                kh.a_2.j(tag).e("onAdLoaded")
                                resetState()
                                newAd.fullScreenContentCallback = callback

                                ad = newAd

                                listener.onAdLoaded()
                                loading.set(false)
                                adRelay.accept(Optional.of(AdResult.Loaded(this)))
                            },
                            onFailed = { error ->
                                ad = null

                                val exception = Throwable("onAdFailedToLoad: " + AdErrorCodes.loadErrorName(error.code))

                                CrashReporter.report(exception)

                                loading.set(false)
                                adRelay.accept(Optional.of(AdResult.Failed(exception)))
                            }
                        )
                    }
                }
            }
            .L(sd.a_2.b())
            .s { kh.a_2.j(tag).g("interstitialAdLoading $it") }
            .w { it.isPresent }
            .x()
            .p { it.get() }
            .w(b_2.c())
    }

    override fun prepareInit(): bd.n_2<Boolean> {
        kh.a_2.j(tag).a("prepareInit")

        return mobileAdsHelper.initSingle()
            .s(sd.a_2.b())
            .o(b_2.c())
            .u {
                kh.a_2.j(tag).a("inited")
                true
            }
    }

    /**
     * Returns false when no ad is held or no activity is current. The ad is kept until the
     * full-screen callback reports dismissal or failure.
     */
    override fun show(): Boolean {
        return ad?.let { ad ->
            ActivityTracker.current()?.let {
                ad.show(it)
                true
            } ?: false
        } ?: false
    }

    protected fun buildExtras(): Bundle? {
        // Ads are non-personalized only when consent is required and not given. When consent is
        // not required, the request carries no extras.
        val nonPersonalized = consentStorage.isConsentRequired() && !consentStorage.isConsentGiven()
        kh.a_2.j(tag).g("Non personalized $nonPersonalized")

        // "npa" = "1" asks the ad network for non-personalized ads
        return if (nonPersonalized) {
            Bundle().apply {
                putString("npa", "1")
            }
        } else null
    }
}
