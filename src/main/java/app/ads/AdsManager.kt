/*
 * Keeps at most one loaded interstitial ad and serves it on request. It first waits for the
 * restriction source to allow ads, then initializes every loader in parallel. After that, each
 * load tries the loaders in list order until one succeeds. A subscription to the disabled state
 * cancels an active load when ads become forbidden and starts a load when they are allowed again.
 * A load() made before initialization finishes is remembered in loadRequested and replayed by
 * onInitialized. As the loaders' AdsListener, it forwards each of their callbacks to every
 * registered listener.
 */
package app.ads

import android.content.Context
import app.ads.config.AdRestriction
import app.ads.config.AdsConfig
import common.CrashReporter
import core.AdsListener
import f5.ConsentStorage
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import timber.log.Timber
import dagger.hilt.android.qualifiers.ApplicationContext
import ads.interstitial.AdManagerInterstitial
import ads.interstitial.AdMobInterstitial
import ads.interstitial.MobileAdsInitializer
import app.ads.loader.AdLoader
import app.ads.loader.AdResult
import app.ads.loader.isSuccess
import java.util.NoSuchElementException
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AdsManager @Inject constructor(
  @ApplicationContext context: Context,
  consentStorage: ConsentStorage,
  mobileAdsHelper: MobileAdsInitializer,
  private val disabler: AdRestriction
) : AdsConfig,
  Disposable, AdsListener {

  companion object {
    private val LOG_TAG = AdsManager::class.java.simpleName

    /**
     * For example, logTag("x") gives "AdsManager_x".
     */
    fun logTag(suffix: String): String = "${LOG_TAG}_$suffix"
  }

  private var initDisposable: Disposable? = null
  private var loadDisposable: Disposable? = null
  private var disablerDisposable: Disposable? = null
  private var loadedAd: AdLoader? = null

  private val listeners = ArrayList<AdsListener>()
  private var initialized = false
  private var loadRequested = false

  /**
   * Order matters, because load() tries the loaders in exactly this sequence and stops at the
   * first success.
   */
  private val adLoaders = listOf<AdLoader>(
    AdManagerInterstitial(context, this, consentStorage, mobileAdsHelper, 30),
    AdManagerInterstitial(context, this, consentStorage, mobileAdsHelper, 14),
    AdMobInterstitial(context, this, consentStorage, mobileAdsHelper),
    AdManagerInterstitial(context, this, consentStorage, mobileAdsHelper, 2),
  )

  init {

    Timber.d("Ads initializing: ${adLoaders.joinToString { it.name }}")
    // distinctUntilChanged lets only changes through, so the first value always triggers either
    // cancelLoading or load. If ads are allowed before initialization, load() just sets
    // loadRequested.
    disablerDisposable = disabler.observeDisabled().distinctUntilChanged().observeOn(Schedulers.io()).subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread()).subscribe { isDisabled ->
        if (isDisabled) {
          Timber.tag(LOG_TAG).d("load is forbidden")
          cancelLoading()
        } else {
          Timber.tag(LOG_TAG).d("load is allowed")
          load()
        }
      }

    // Loaders are initialized only once the disabler allows ads
    initDisposable =
      Observable.fromIterable(adLoaders)
        .delaySubscription(disabler.observeDisabled().doOnSubscribe { Timber.tag(LOG_TAG).d("Ads initializing waiting ads disabler...") }
          .distinctUntilChanged().filter { disabled -> disabled.not() }
          .doOnNext { Timber.tag(LOG_TAG).d("Ads initializing allowed by disabler $it") })
        .flatMapSingle { loader ->
          loader.initialization.subscribeOn(Schedulers.io()).onErrorReturnItem(false).map { loader.name to it }
        }
        .toList()
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(AndroidSchedulers.mainThread())
        .subscribe(
          { results ->
            Timber.d("Ads inited: ${results.joinToString { "${it.first}:${it.second}" }}")
            // Each loader's initialization error is turned into false, so results pairs every
            // loader name with true or false. onInitialized also runs on the error path, so a
            // failed initialization still unblocks load().
            onInitialized()
          },
          { CrashReporter.report(it); onInitialized() }
        )
  }

  private fun cancelLoading() {
    loadDisposable?.dispose()
  }

  /**
   * A load that completed or was cancelled counts as not loading, since its subscriber reports
   * disposed after a terminal event or dispose().
   */
  private fun isLoading(): Boolean {
    val disposable = loadDisposable
    return disposable != null && !disposable.isDisposed
  }

  override fun addListener(listener: AdsListener) {
    listeners.add(listener)
  }

  private fun onInitialized() {
    initialized = true
    if (loadRequested) {
      load()
    }
  }

  /**
   * Returns false when ads are disabled, when no ad is held, or when the loader's show fails. The
   * ad is cleared only after a successful show, so a failed show keeps it for another try. Showing
   * does not start a new load.
   */
  override fun show(): Boolean {
    Timber.tag(LOG_TAG).d("show %s", loadedAd)

    var disabled = disabler.isDisabled()
    Timber.tag(LOG_TAG).d("show is ads disabled? [$disabled]")
    if (disabled) return false

    val currentAd = loadedAd
    var succeed = false
    if (currentAd != null) {
      succeed = currentAd.show()
    }
    if (succeed) {
      loadedAd = null
    }
    return succeed
  }

  override fun onAdFailed() {
    listeners.forEach { it.onAdFailed() }
  }

  override fun onAdClicked(name: String) {
    listeners.forEach { it.onAdClicked(name) }
  }

  override fun onAdImpression(name: String) {
    listeners.forEach { it.onAdImpression(name) }
  }

  override fun notifyAdShowFailed(name: String) {
    listeners.forEach { it.notifyAdShowFailed(name) }
  }

  override fun onAdClosed() {
    listeners.forEach { it.onAdClosed() }
  }

  override fun onAdLoaded() {
    listeners.forEach { it.onAdLoaded() }
  }

  override fun load() {
    if (!initialized) {
      loadRequested = true
      Timber.tag(LOG_TAG).d("Attempt to use not inited ads")
      return
    }
    val loaded = isAdLoaded()
    val loading = isLoading()
    Timber.tag(LOG_TAG).d("try to load: loaded [$loaded] loading [$loading]")
    // Both checks prevent overlapping loads. isAdLoaded may first drop a stale ad, which lets this
    // reload.
    if (!loaded && !loading) {
      val disabled = disabler.isDisabled()
      Timber.tag(LOG_TAG).d("ads disabled? [$disabled]")
      if (disabled) return
      Timber.tag(LOG_TAG).d("start loading")
      // Loaders are tried one after another until the first successful response
      loadDisposable = Observable
        .just(adLoaders)
        .flatMap {
          // Each loader's load is wrapped in its own inner Observable. Concat subscribes to these
          // one at a time, so a loader starts only after the previous one has failed.
          Observable.fromIterable(it)
        }
        .map { adLoader ->
          Observable.just(adLoader)
            .flatMap {
              // Every loader gets 10 s, and timeouts or errors become Failed so concat moves on.
              // For example, if the first loader times out and the second returns Loaded,
              // takeUntil stops there and the last two never load. The worst case is 4 × 10 s.
              it.load().toObservable()
                .timeout(10000L, TimeUnit.MILLISECONDS)
                .onErrorReturn { AdResult.Failed(it) }
            }
        }
        .toList()
        .flatMapObservable { Observable.concat(it) }
        .takeUntil { it.isSuccess }
        .filter { it.isSuccess }
        .map { it as AdResult.Loaded }
        .singleOrError()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
          { adResponse -> updateLoadedAd(adResponse) },
          { throwable -> handleLoadError(throwable) }
        )

    }
  }

  private fun updateLoadedAd(adResponse: AdResult.Loaded) {
    Timber.tag(LOG_TAG).d("updateLoadedAd %s", adResponse)
    loadedAd = adResponse.ad
  }

  private fun handleLoadError(throwable: Throwable) {
    // singleOrError raises this when the filter passed nothing, meaning every loader failed.
    if (throwable is NoSuchElementException) {
      Timber.tag(LOG_TAG).d("Ads aren't loaded")
    }
    CrashReporter.report(throwable)
    // Listeners hear onAdFailed for any failed load, including the case where all loaders failed.
    listeners.forEach { it.onAdFailed() }
  }

  /**
   * Reports disposed once neither the initialization nor the load subscription is active.
   * disablerDisposable is not checked.
   */
  override fun isDisposed(): Boolean =
    if (
      initDisposable?.isDisposed == false ||
      loadDisposable?.isDisposed == false
    ) {
      false
    } else true


  override fun dispose() {
    initDisposable?.dispose()
    loadDisposable?.dispose()
    disablerDisposable?.dispose()
  }

  override fun isAdLoaded(): Boolean = checkLoaded(false)

  /**
   * Called through isAdLoaded, so even a plain query can clear loadedAd as a side effect.
   */
  private fun checkLoaded(log: Boolean): Boolean {
    refreshIfStale()
    if (log) {
      Timber.tag(LOG_TAG).d("isAdLoaded")
    }
    return loadedAd?.isLoaded ?: false
  }

  /**
   * A null ad skips this, because null == false is false. Only an ad whose isFresh returns false
   * is dropped.
   */
  private fun refreshIfStale() {
    // 20 minutes
    if (loadedAd?.isFresh(1200000L) == false) {
      Timber.tag(LOG_TAG).d("need refresh")
      CrashReporter.report(Throwable("need refresh"))
      loadedAd = null
    }
  }
}
