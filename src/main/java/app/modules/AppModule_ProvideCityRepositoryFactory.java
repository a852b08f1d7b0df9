/*
 * Builds a CityRepository by handing the scope, country repository and user data to the module's
 * provider. A null result is rejected with Preconditions.checkNotNullFromProvides.
 */
package app.modules;

import app.concurrent.DispatcherScope;
import app.servers.CityRepository;
import app.servers.CountryRepository;
import com.protonvpn.android.models.config.UserData;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideCityRepositoryFactory {
    /**
     * The dependencies arrive already built. Each call constructs a new repository, because the
     * provider calls the constructor.
     */
    public static CityRepository provideCityRepository(AppModule instance, DispatcherScope dispatcherScope, CountryRepository countryRepository, UserData userData) {
        return Preconditions.checkNotNullFromProvides(instance.provideCityRepository(dispatcherScope, countryRepository, userData));
    }
}
