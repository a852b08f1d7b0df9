/*
 * Calls the module's AuthRepository provider and passes the result through
 * Preconditions.checkNotNullFromProvides, so a null from the provider throws instead of reaching
 * the caller.
 */
package app.modules;

import app.vpn.AuthRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideAuthRepositoryFactory {
    public static AuthRepository provideAuthRepository(AppModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideAuthRepository());
    }
}
