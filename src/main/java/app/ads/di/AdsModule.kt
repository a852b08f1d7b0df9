/*
 * Binds the ad pieces for the whole app as singletons. The premium check wraps the billing
 * PremiumSource. The enabled flag combines that check with AppStorage. provideAdsConfig uses the
 * flag to pick the ad implementation, and AdFrequencyPolicy is built on the application context.
 * Because every binding is a singleton, the AdsConfig choice is made once for the component's
 * lifetime, and a later change to premium or to the offer flag does not swap it.
 */
package app.ads.di

import android.content.Context
import app.ads.AdsManager
import app.ads.config.AdsConfig
import app.ads.frequency.AdFrequencyPolicy
import app.ads.loader.AdsLoadRequest
import app.ads2.PremiumUserChecker
import api.PremiumSource as BillingStatus
import app.prefs.AppStorage
import dagger.Lazy
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object AdsModule {

    /**
     * Ads are on for a user who is not premium and has already been shown the premium offer, so a
     * first session that starts with the offer shows no ads. The value is cached by the component,
     * so a later purchase is seen through PremiumUserChecker, not here.
     */
    @Provides
    @Singleton
    fun provideAdsEnabled(appStorage: AppStorage, premiumUserChecker: PremiumUserChecker): Boolean =
        !premiumUserChecker.isPremium() && appStorage.isPremiumShown()

    @Provides
    @Singleton
    fun providePremiumUserChecker(billingStatus: BillingStatus): PremiumUserChecker =
        object : PremiumUserChecker {
            // Asks billing on every call instead of keeping a value, so the answer reflects a
            // purchase made after start.
            override fun isPremium(): Boolean = billingStatus.isPremium()
        }

    @Provides
    @Singleton
    fun provideAdFrequencyPolicy(@ApplicationContext context: Context): AdFrequencyPolicy =
        AdFrequencyPolicy(context)

    /**
     * Only the selected implementation is created: AdsManager when ads are enabled, otherwise the
     * no-op AdsLoadRequest.
     */
    @Provides
    @Singleton
    fun provideAdsConfig(
        adsEnabled: Boolean,
        adsManager: Lazy<AdsManager>,
        adsLoadRequest: Lazy<AdsLoadRequest>
    ): AdsConfig = if (adsEnabled) adsManager.get() else adsLoadRequest.get()
}
