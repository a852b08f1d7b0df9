/*
 * Keeps at most one loaded interstitial and exposes loading as a Single. load() resets a
 * BehaviorRelay to empty. On subscribe, it either republishes an ad already held, waits on a load
 * already in progress, or starts one through the subclass's loadAd. The first non-empty value ends
 * the Single. The FullScreenCallback attached to each loaded ad clears the held ad after dismissal
 * or a failed show, so isLoaded turns false and the next load() fetches a new ad. prepareInit
 * waits on the shared SDK initializer.
 */
package ads.interstitial

import android.content.Context
import android.os.Bundle
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import app.ads.AdsManager
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import core.AdsListener
import f5.ConsentStorage
import app.ads.loader.AdLoader
import app.ads.loader.AdResult
import app.util.ActivityTracker
import common.CrashReporter
import com.jakewharton.rxrelay3.BehaviorRelay
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import timber.log.Timber
import java.util.Optional
import java.util.concurrent.atomic.AtomicBoolean

abstract class InterstitialAdLoader<Ad : InterstitialAd>(
    protected val context: Context,
    private val listener: AdsListener,
    private val consentStorage: ConsentStorage,
    private val mobileAdsHelper: MobileAdsInitializer
) : AdLoader() {

    open val tag: String by lazy(LazyThreadSafetyMode.NONE) { AdsManager.logTag(adapterName) }
    /**
     * One callback instance is shared by every ad this loader holds. Its done hook sets ad to
     * null.
     */
    private val callback by lazy(LazyThreadSafetyMode.NONE) {
        FullScreenCallback(adapterName, listener) {
            Timber.tag(tag).d("Ad done and cleared")
            ad = null
        }
    }
    private var ad: Ad? = null


    private val adRelay = BehaviorRelay.createDefault(Optional.empty<AdResult>())
    /**
     * Keeps a second SDK load from starting while one is pending. Later load() calls just wait on
     * the same relay.
     */
    private val loading = AtomicBoolean(false)

    private val isLoading: Boolean
        get() = loading.get()

    override val isLoaded: Boolean
        get() = ad != null

    abstract fun loadAd(onLoaded: (Ad) -> Unit, onFailed: (LoadAdError) -> Unit)

    override fun load(): Single<AdResult> {
        // BehaviorRelay replays its latest value, so resetting to empty keeps a previous Loaded or
        // Failed from ending the new Single at once.
        adRelay.accept(Optional.empty())
        return adRelay
            .doOnSubscribe {
                Timber.tag(tag).d("load ad")

                when {
                    isLoaded -> {
                        Timber.tag(tag).d("Ad is already loaded")
                        // Publishes immediately, so the Single completes with no network request.
                        adRelay.accept(Optional.of(AdResult.Loaded(this)))
                    }

                    // Emits nothing here. The subscriber waits until the pending load's callback
                    // pushes a result into the relay.
                    isLoading -> {
                        Timber.tag(tag).d("Ad is loading")
                    }

                    else -> {
                        Timber.tag(tag).d("Ad need to load")

                        loading.set(true)

                        // On success, the callback is attached and the ad is stored before the
                        // load flag is cleared and Loaded is published, so a subscriber sees
                        // isLoaded true. On failure the code is named, for example 3 gives
                        // "onAdFailedToLoad: NO_FILL", then reported and published as Failed.
                        loadAd(
                            onLoaded = { newAd ->
                                Timber.tag(tag).d("onAdLoaded")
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
            .observeOn(Schedulers.io())
            .doOnNext { Timber.tag(tag).d("interstitialAdLoading $it") }
            .filter { it.isPresent }
            .firstOrError()
            .map { it.get() }
            .subscribeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Completes with true once the initializer reports the SDK as ready, and delivers that result
     * on the main thread.
     */
    override fun prepareInit(): Single<Boolean> {
        Timber.tag(tag).d("prepareInit")

        return mobileAdsHelper.initSingle()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .toSingle {
                Timber.tag(tag).d("inited")
                true
            }
    }

    /**
     * Returns false when no ad is held or there is no current activity. True means show was
     * requested. The ad stays held until the full-screen callback clears it.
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
        // For example, required and not given yields the npa bundle, while not required yields
        // null whatever the given flag says.
        val nonPersonalized = consentStorage.isConsentRequired() && !consentStorage.isConsentGiven()
        Timber.tag(tag).d("Non personalized $nonPersonalized")

        // "npa" = "1" asks the ad network for non-personalized ads
        return if (nonPersonalized) {
            Bundle().apply {
                putString("npa", "1")
            }
        } else null
    }
}
