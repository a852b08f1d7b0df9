/*
 * Takes the IapConfig from BillingConfig.getBillingClient() and passes it through
 * Preconditions.checkNotNullFromProvides, so a null configuration throws right at this call.
 */
package app.modules;

import billing.BillingConfig;
import core.IapConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The billing facade's price and key configuration is the client configuration that
 * BillingConfig builds.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class BillingModule_ProvidePriceLoaderFactory {
    /**
     * No module instance is needed, because the value comes straight from the BillingConfig
     * argument.
     */
    public static IapConfig providePriceLoader(BillingConfig billingConfig) {
        return Preconditions.checkNotNullFromProvides(billingConfig.getBillingClient());
    }
}
