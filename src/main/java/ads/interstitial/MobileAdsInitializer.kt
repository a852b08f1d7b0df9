/*
 * Configures and initializes the Mobile Ads SDK once, when this singleton is constructed.
 * Readiness is exposed through a relay that starts at false. Loaders call initSingle, which
 * completes on the first true. If initialization has already finished, it completes immediately,
 * because BehaviorRelay replays its latest value to new subscribers.
 */
package ads.interstitial

import android.content.Context
import app.ads.AdsManager
import com.google.android.gms.ads.MobileAds
import com.jakewharton.rxrelay3.BehaviorRelay
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import timber.log.Timber
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class MobileAdsInitializer @Inject constructor(@ApplicationContext context: Context) {

    private val tag = AdsManager.logTag("MobileAds")
    /**
     * Set to true once the SDK reports ready and never reset, so readiness holds for the
     * singleton's lifetime.
     */
    private val initRelay = BehaviorRelay.createDefault(false)

    init {
        // 0: not tagged as child-directed / under the age of consent
        MobileAds.setRequestConfiguration(
            MobileAds.getRequestConfiguration()
                .toBuilder()
                .setTestDeviceIds(listOf(""))
                .setTagForChildDirectedTreatment(0)
                .setTagForUnderAgeOfConsent(0)
                .build()
        )

        // The completion callback logs every mediation adapter's description and latency, then
        // flips the relay. Any initSingle subscribers waiting at that point resume.
        MobileAds.initialize(context) { initStatus ->
            Timber.tag(tag).d("GoogleAd is ready to use")
            for (adapterClass in initStatus.adapterStatusMap.keys) {
                val status = initStatus.adapterStatusMap[adapterClass]

                Timber.tag(tag).d("Adapter name: $adapterClass, Description: ${status?.description}, Latency: ${status?.latency}")
            }
            initRelay.accept(true)
        }
    }

    fun observeInit(): Observable<Boolean> {
        return initRelay
    }

    /**
     * The filter drops the initial false, so this completes only after the SDK has called back.
     */
    fun initSingle(): Completable {
        return Completable.fromSingle(
            observeInit().filter { it }.firstOrError()
        )
    }
}
