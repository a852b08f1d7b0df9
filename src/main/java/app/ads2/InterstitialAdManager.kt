/*
 * Loads and shows one interstitial ad through AdsConfig, rate-limiting both, and forwards click
 * and impression callbacks to analytics. Construction registers this object with AdsConfig and
 * starts a load; later loads pass through maybeLoadAd, which allows one per 5 s and otherwise
 * defers a single retry on a Handler. Shows pass through tryToShow, which needs a non-premium
 * user, enough time since the last close and an already loaded ad; showWhenAdIsReady retries it
 * every 100 ms. Each close triggers a reload, notifies close listeners with the shown ad's tag and
 * may open the consent dialog. The activity is held weakly via setActivity and clearActivity.
 */
package app.ads2

import android.content.Context
import android.os.Handler
import androidx.fragment.app.FragmentActivity
import io.reactivex.rxjava3.disposables.Disposable
import dagger.hilt.android.qualifiers.ApplicationContext
import f5.ConsentConfig
import f5.ConsentManager
import f5.ConsentSettings
import f5.ConsentStatus
import f5.ConsentStorage
import core.AdsListener
import app.ads.config.AdsConfig
import timber.log.Timber
import upgrade.UpgradeNavigator
import common.CrashReporter
import flags.FeatureFlags
import flags.Feature
import java.lang.ref.WeakReference
import java.util.Collections
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton
import g5.AdClickListener
import g5.AdImpressionListener
import app.util.ActivityTracker
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable

@Singleton
class InterstitialAdManager @Inject constructor(
    @ApplicationContext private val context: Context,
    private val user: PremiumUserChecker,
    consentStorage: ConsentStorage,
    private val analytics: AdAnalyticsTracker,
    private val consentTimestampStorage: ConsentTimestampStorage,
    private val ads: AdsConfig,
    private val adsDisabled: Boolean
) : AdsListener, AdClickListener, AdImpressionListener {

    private var activityRef: WeakReference<FragmentActivity>? = null
    /**
     * Minimum gap between the last ad close and the next show: 5 s with the ShortAdInterval flag,
     * otherwise 90 s.
     */
    private val adIntervalMillis: Int = if (FeatureFlags.isEnabled(Feature.ShortAdInterval)) 5_000 else 90_000
    /**
     * -1 means never loaded, so the first maybeLoadAd sees a huge wait and loads at once.
     */
    private var lastAdLoadTime = -1L
    private val consentManager = ConsentManager.create(
        context, consentStorage, this, this, ConsentConfig(
            PRIVACY_POLICY_LINK, ConsentSettings(ConsentStatus.ENABLED_EEA, "")
        )
    )
    /**
     * Subscription of the polling started by showWhenAdIsReady; while it is live, further calls
     * start nothing.
     */
    private var pendingShow: Disposable? = null
    /**
     * Only ever added to, never removed, so every registered listener hears every later close.
     */
    private val adsClosedListeners = Collections.synchronizedList(mutableListOf<AdClosedListener>())
    /**
     * Updated by each showConsentDialog; while true, shouldShowConsent blocks further consent
     * prompts after ad closes.
     */
    private var consentShown = false
    /**
     * Set only when tryToShow succeeds, passed to close listeners, then reset to empty.
     */
    private var lastAdTag = ""
    /**
     * -1 until the first close, which makes the first tryToShow diff huge so the interval check
     * passes.
     */
    private var lastAdClosedTime = -1L
    /**
     * Non-null while a delayed load is posted, so at most one deferred load is pending at a time.
     */
    private var delayHandler: Handler? = null

    companion object {
        private const val PRIVACY_POLICY_LINK = "https://vpn-app.example/privacy-policy/"
        private const val CONSENT_INTERVAL_HOURS = 72
        private const val LOAD_AD_WAIT_MS = 5_000L
    }

    /**
     * Registers for ad callbacks before the first load request so no callback from it is missed.
     */
    init {
        ads.addListener(this)
        maybeLoadAd()
    }

    override fun isAdFree(): Boolean = user.isPremium()

    private val currentActivity: FragmentActivity?
        get() = activityRef?.get()

    private val hasActivity: Boolean
        get() = activityRef?.get()?.let{ !it.isDestroyed } ?: false

    private val hasAdBeenClosed: Boolean
        get() = lastAdClosedTime != -1L

    override fun onAdLoaded() {
        Timber.d("onAdLoaded")
    }

    override fun onAdFailed() {
        Timber.d("onAdFailed")
        // Retries after a failure, still subject to the 5 s load throttle.
        maybeLoadAd()
    }

    override fun onAdClicked(adType: String) {
        Timber.d("onAdClicked $adType")
        analytics.trackAdClicked(adType)
    }

    override fun onAdImpression(adType: String) {
        Timber.d("onAdImpression $adType")
        analytics.trackAdOpened(adType)
    }

    override fun showConsentIfNeeded() {
        if (hasActivity) {
            UpgradeNavigator.open(currentActivity!!)
        }
    }

    fun setActivity(activity: FragmentActivity) {
        activityRef = WeakReference(activity)
        maybeLoadAd()
    }

    fun clearActivity(activity: FragmentActivity) {
        // Clears only when the given activity is the one held, so teardown of an older activity
        // leaves a newer one in place.
        if (activityRef?.get() == activity) {
            activityRef?.clear()
            activityRef = null
        }
    }

    fun addAdsClosedListener(listener: AdClosedListener) {
        if (adsDisabled) {
            return
        }
        adsClosedListeners.add(listener)
    }

    /**
     * Order matters: the close time is set first so hasAdBeenClosed is true for the consent check,
     * and listeners receive the tag before it is reset.
     */
    override fun onAdClosed() {
        Timber.d("onAdClosed")
        lastAdClosedTime = System.currentTimeMillis()
        maybeLoadAd()
        adsClosedListeners.forEach { it.onAdClosed(lastAdTag) }
        lastAdTag = ""
        if (hasActivity && shouldShowConsent()) {
            showConsentDialog(currentActivity!!, true, false)
        }
    }

    fun showInterstitial(adTag: String, activity: FragmentActivity): Boolean {
        if (adsDisabled) {
            return false
        }
        ActivityTracker.track(activity)
        return tryToShow(adTag)
    }

    fun showConsentDialog(activity: FragmentActivity, save: Boolean, showMobile: Boolean) {
        // Consent flag follows the dialog's actual result, so a failed show leaves further prompts
        // possible.
        consentShown = consentManager.showDialog(activity, showMobile, null)
        Timber.d("showConsentDialog shown [$consentShown] update [$save]")
        // Only a dialog actually shown with save set restarts the 72-hour consent interval.
        if (save && consentShown) {
            consentTimestampStorage.setLastConsentShown(System.currentTimeMillis())
        }
        if (!consentShown) {
            CrashReporter.report(Throwable("Consent wasn't shown"))
        }
    }

    /**
     * The threshold is 72 × 3600 × 1000 = 259,200,000 ms; a stored value of -1 makes the
     * difference the whole current time, so it passes.
     */
    private fun shouldShowConsent(): Boolean =
        !user.isPremium() && consentManager.isReady() && consentManager.isConsentRequired()
            && hasAdBeenClosed && !consentShown
            && System.currentTimeMillis() - consentTimestampStorage.getLastConsentShown(-1) > CONSENT_INTERVAL_HOURS * 3600 * 1000

    private fun tryToShow(adTag: String): Boolean {
        // E.g. closed 60 s ago with the 90 s interval: 60,000 < 90,000, so nothing shows.
        val diff = System.currentTimeMillis() - lastAdClosedTime
        Timber.d("show ads diff $diff")
        val shown = if (!user.isPremium() && diff >= adIntervalMillis) {
            Timber.i("show ads...")
            if (ads.isAdLoaded) {
                ads.show()
            } else {
                // No ad ready yet: request one (throttled) and report this attempt as not shown.
                maybeLoadAd()
                false
            }
        } else {
            false
        }
        if (shown) lastAdTag = adTag
        return shown
    }

    // activity must be not null
    fun showWhenAdIsReady(adTag: String, activity: FragmentActivity, timeoutMillis: Long) {
        if (adsDisabled) {
            return
        }
        // A new pending show is set up only when none exists or the last one is disposed.
        if (pendingShow == null || pendingShow!!.isDisposed) {
            Timber.v("showWhenAdIsReady")
            ActivityTracker.track(activity)
            // Emits timeoutMillis / 100 ticks, the first at once and then every 100 ms; e.g. 3,000
            // ms gives 30 attempts over 2.9 s, under 100 ms gives none. takeUntil stops after the
            // first successful show.
            pendingShow = Observable.intervalRange(0, timeoutMillis / 100, 0, 100, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .map {
                    Timber.v("tryToShow $it")
                    tryToShow(adTag)
                }
                .takeUntil { it }
                .subscribe()
        }
    }

    private fun loadAd() {
        Timber.d("load ad")
        ads.load()
        // The time is recorded after each request and feeds the throttle in maybeLoadAd.
        lastAdLoadTime = System.currentTimeMillis()
    }

    private fun maybeLoadAd() {
        if (adsDisabled) return
        if (user.isPremium()) return

        // E.g. last load 2 s ago: waitTime 2,000 is not over 5,000, so a load is posted 3,000 ms
        // later.
        val waitTime = System.currentTimeMillis() - lastAdLoadTime
        if (waitTime > LOAD_AD_WAIT_MS) {
            loadAd()
        } else if (delayHandler == null) {
            val needWait = LOAD_AD_WAIT_MS - waitTime
            Timber.i("need wait $needWait")
            val handler = Handler()
            handler.postDelayed({
                // Cleared before loading so the next maybeLoadAd can schedule again.
                delayHandler = null
                loadAd()
            }, if (needWait <= 50) 50 else needWait)
            delayHandler = handler
        }
    }
}
