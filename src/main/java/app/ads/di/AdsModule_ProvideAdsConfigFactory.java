/*
 * Static method that forwards to AdsModule.provideAdsConfig through the Kotlin object's INSTANCE.
 * Both Lazy wrappers are passed on untouched, so only the implementation that adsEnabled selects
 * is ever created.
 */
package app.ads.di;

import app.ads.AdsManager;
import app.ads.config.AdsConfig;
import app.ads.loader.AdsLoadRequest;
import dagger.Lazy;

public final class AdsModule_ProvideAdsConfigFactory {

    private AdsModule_ProvideAdsConfigFactory() {
    }

    public static AdsConfig provideAdsConfig(boolean adsEnabled, Lazy<AdsManager> adsManager,
                                             Lazy<AdsLoadRequest> adsLoadRequest) {
        return AdsModule.INSTANCE.provideAdsConfig(adsEnabled, adsManager, adsLoadRequest);
    }
}
