/*
 * Builds the ServerRepository around the given server event handler through the module's provider.
 * Preconditions.checkNotNullFromProvides throws if the provider returned null.
 */
package app.modules;

import app.concurrent.ErrorHandlerLazy;
import app.servers.ServerRepository;
import app.servers.events.ServerEvent;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideServerRepositoryFactory {
    /**
     * The repository keeps the handler it is given and reports unreadable server lines to it.
     */
    public static ServerRepository provideServerRepository(AppModule instance, ErrorHandlerLazy<ServerEvent> errorHandler) {
        return Preconditions.checkNotNullFromProvides(instance.provideServerRepository(errorHandler));
    }
}
