/*
 * Hands a CityRepository to the module's provider for the server event handler and rejects a null
 * result through Preconditions.checkNotNullFromProvides.
 */
package app.modules;

import app.concurrent.ErrorHandlerLazy;
import app.servers.CityRepository;
import app.servers.events.ServerEvent;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideErrorHandlerLazyFactory {
    /**
     * Each call yields a new ErrorHandlerLazy whose handler logs server list events.
     */
    public static ErrorHandlerLazy<ServerEvent> provideErrorHandlerLazy(AppModule instance, CityRepository cityRepository) {
        return Preconditions.checkNotNullFromProvides(instance.provideErrorHandlerLazy(cityRepository));
    }
}
