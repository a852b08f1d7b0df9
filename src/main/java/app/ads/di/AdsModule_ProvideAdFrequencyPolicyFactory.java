/*
 * Static method that forwards to the AdsModule object's INSTANCE, so callers can build
 * AdFrequencyPolicy without holding the module; the class has no instances.
 */
package app.ads.di;

import android.content.Context;

import app.ads.frequency.AdFrequencyPolicy;

public final class AdsModule_ProvideAdFrequencyPolicyFactory {

    private AdsModule_ProvideAdFrequencyPolicyFactory() {
    }

    public static AdFrequencyPolicy provideAdFrequencyPolicy(Context context) {
        return AdsModule.INSTANCE.provideAdFrequencyPolicy(context);
    }
}
