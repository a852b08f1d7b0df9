package app.ads

import android.content.Context
import bd.h_2
import cd.c_2
import core.Ads
import core.AdsDisabler
import core.AdsListener
import core.ConsentStorage
import crash.CrashReporter
import dagger.hilt.android.qualifiers.ApplicationContext
import ads.interstitial.AdManagerInterstitial
import ads.interstitial.AdMobInterstitial
import ads.interstitial.MobileAdsInitializer
import model.AdLoader
import model.AdResponse
import model.isSuccess
import java.util.NoSuchElementException
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AdsManager @Inject constructor(
  @ApplicationContext context: Context,
  consentStorage: ConsentStorage,
  mobileAdsHelper: MobileAdsInitializer,
  private val disabler: AdsDisabler
) : Ads,
  c_2, AdsListener {

  companion object {
    private val LOG_TAG = AdsManager::class.java.simpleName

    /**
     * For example, tag("x") gives "AdsManager_x".
     */
    fun tag(suffix: String): String = "${LOG_TAG}_$suffix"
  }

  private var initDisposable: c_2? = null
  private var loadDisposable: c_2? = null
  private var disablerDisposable: c_2? = null
  private var loadedAd: AdLoader? = null

  private val listeners = ArrayList<AdsListener>()
  private var initialized = false
  private var loadRequested = false

  /**
   * List order is load priority: load() tries these from first to last and keeps the first
   * success.
   */
  private val adLoaders = listOf<AdLoader>(
    AdManagerInterstitial(context, this, consentStorage, mobileAdsHelper, 30),
    AdManagerInterstitial(context, this, consentStorage, mobileAdsHelper, 14),
    AdMobInterstitial(context, this, consentStorage, mobileAdsHelper),
    AdManagerInterstitial(context, this, consentStorage, mobileAdsHelper, 2),
  )

  init {

    kh.a_2.e("Ads initializing: ${adLoaders.joinToString { it.name }}")
    disablerDisposable = disabler.observeDisabled().o().L(sd.a_2.b()).X(sd.a_2.b())
      .L(ad.b_2.c()).T { isDisabled ->
        if (isDisabled) {
          kh.a_2.j(LOG_TAG).g("load is forbidden")
          // Cancelling leaves any already loaded ad in place.
          cancelLoading()
        } else {
          kh.a_2.j(LOG_TAG).g("load is allowed")
          load()
        }
      }

    // Loaders are initialized only once the disabler allows ads
    initDisposable =
      h_2.F(adLoaders)
        .n(disabler.observeDisabled().t { kh.a_2.j(LOG_TAG).a("Ads initializing waiting ads disabler...") }
          .o().w { disabled -> disabled.not() }
          .s { kh.a_2.j(LOG_TAG).e("Ads initializing allowed by disabler $it") })
        .C { loader ->
          loader.initialization.w(sd.a_2.b()).s(false).p { loader.name to it }
        }
        .c0()
        .q(ad.b_2.c())
        .w(ad.b_2.c())
        .u(
          { results ->
            kh.a_2.e("Ads inited: ${results.joinToString { "${it.first}:${it.second}" }}")
            // onInitialized also runs on failure, so a load requested before init still starts.
            onInitialized()
          },
          { CrashReporter.report(it); onInitialized() }
        )
  }

  private fun cancelLoading() {
    loadDisposable?.c()
  }

  private fun isLoading(): Boolean {
    val disposable = loadDisposable
    return disposable != null && !disposable.h()
  }

  override fun addListener(listener: AdsListener) {
    listeners.add(listener)
  }

  private fun onInitialized() {
    initialized = true
    // A load() call made before init is replayed once here, not dropped.
    if (loadRequested) {
      load()
    }
  }

  override fun show(): Boolean {
    kh.a_2.j(LOG_TAG).e("show %s", loadedAd)

    var disabled = disabler.isDisabled()
    kh.a_2.j(LOG_TAG).e("show is ads disabled? [$disabled]")
    // When disabled, the loaded ad is kept for later rather than discarded.
    if (disabled) return false

    // loadedAd is cleared only after a successful show, so after a failed show the same ad can be
    // retried.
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

  override fun notifyAdLoadFailed() {
    listeners.forEach { it.notifyAdLoadFailed() }
  }

  override fun notifyAdClicked(name: String) {
    listeners.forEach { it.notifyAdClicked(name) }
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
      kh.a_2.j(LOG_TAG).a("Attempt to use not inited ads")
      return
    }
    val loaded = isAdLoaded()
    val loading = isLoading()
    kh.a_2.j(LOG_TAG).e("try to load: loaded [$loaded] loading [$loading]")
    // This guard stops a loaded ad from being overwritten and keeps loads from overlapping.
    if (!loaded && !loading) {
      val disabled = disabler.isDisabled()
      kh.a_2.j(LOG_TAG).e("ads disabled? [$disabled]")
      if (disabled) return
      kh.a_2.j(LOG_TAG).g("start loading")
      // Loaders are tried one after another until the first successful response
      loadDisposable = h_2
        .J(adLoaders)
        .y {
          h_2.F(it)
        }
        .K { adLoader ->
          h_2.J(adLoader)
            .y {
              // Each loader gets at most 10000 ms (10 s), so four misses in a row can take up to
              // 40 s.
              it.load().z()
                .Z(10000L, TimeUnit.MILLISECONDS)
                .O { AdResponse.Error(it) }
            }
        }
        .c0()
        .m { h_2.f(it) }
        .Y { it.isSuccess }
        .w { it.isSuccess }
        .K { it as AdResponse.Success }
        .Q()
        .w(sd.a_2.b())
        .q(ad.b_2.c())
        .u(
          { adResponse -> updateLoadedAd(adResponse) },
          { throwable -> handleLoadError(throwable) }
        )

    }
  }

  private fun updateLoadedAd(adResponse: AdResponse.Success) {
    kh.a_2.j(LOG_TAG).e("updateLoadedAd %s", adResponse)
    loadedAd = adResponse.ad
  }

  private fun handleLoadError(throwable: Throwable) {
    // Only this exception gets the extra log; every error is still reported and passed to
    // listeners.
    if (throwable is NoSuchElementException) {
      kh.a_2.j(LOG_TAG).g("Ads aren't loaded")
    }
    CrashReporter.report(throwable)
    listeners.forEach { it.notifyAdLoadFailed() }
  }

  /**
   * Returns false while init or loading is still active; a null disposable counts as finished.
   */
  override fun h(): Boolean =
    if (
      initDisposable?.h() == false ||
      loadDisposable?.h() == false
    ) {
      false
    } else true


  override fun c() {
    initDisposable?.c()
    loadDisposable?.c()
    disablerDisposable?.c()
  }

  override fun isAdLoaded(): Boolean = checkLoaded(false)

  private fun checkLoaded(log: Boolean): Boolean {
    refreshIfStale()
    if (log) {
      kh.a_2.j(LOG_TAG).e("isAdLoaded")
    }
    return loadedAd?.isLoaded ?: false
  }

  private fun refreshIfStale() {
    // 20 minutes
    if (loadedAd?.isFresh(1200000L) == false) {
      kh.a_2.j(LOG_TAG).g("need refresh")
      CrashReporter.report(Throwable("need refresh"))
      // Dropping a stale ad makes isAdLoaded false, so the next load() fetches a new one.
      loadedAd = null
    }
  }
}
