/*
 * Wraps the given PremiumSource in a new UserData through the module's provider.
 * Preconditions.checkNotNullFromProvides throws if that provider yields null.
 */
package app.modules;

import api.PremiumSource;
import com.protonvpn.android.models.config.UserData;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideUserDataFactory {
    /**
     * Each call returns a new UserData.
     */
    public static UserData provideUserData(AppModule instance, PremiumSource billingStatus) {
        return Preconditions.checkNotNullFromProvides(instance.provideUserData(billingStatus));
    }
}
