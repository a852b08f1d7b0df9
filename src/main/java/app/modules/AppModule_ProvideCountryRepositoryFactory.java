/*
 * Passes user data and the state monitor to the module's CountryRepository provider and throws
 * through Preconditions.checkNotNullFromProvides if it returns null.
 */
package app.modules;

import app.servers.CountryRepository;
import app.vpn.VpnStateMonitor;
import com.protonvpn.android.models.config.UserData;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideCountryRepositoryFactory {
    /**
     * Each call builds a fresh repository, since the provider calls the constructor directly.
     */
    public static CountryRepository provideCountryRepository(AppModule instance, UserData userData, VpnStateMonitor vpnStateMonitor) {
        return Preconditions.checkNotNullFromProvides(instance.provideCountryRepository(userData, vpnStateMonitor));
    }
}
