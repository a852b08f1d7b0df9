/*
 * Static method that forwards to AdsModule.providePremiumUserChecker through the object's
 * INSTANCE; each call builds a new wrapper around the given PremiumSource.
 */
package app.ads.di;

import app.ads2.PremiumUserChecker;
import api.PremiumSource;

public final class AdsModule_ProvidePremiumUserCheckerFactory {

    private AdsModule_ProvidePremiumUserCheckerFactory() {
    }

    public static PremiumUserChecker providePremiumUserChecker(PremiumSource billingStatus) {
        return AdsModule.INSTANCE.providePremiumUserChecker(billingStatus);
    }
}
