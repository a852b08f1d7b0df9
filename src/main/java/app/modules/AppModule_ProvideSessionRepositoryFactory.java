/*
 * Calls the module's dependency-free SessionRepository provider and throws through
 * Preconditions.checkNotNullFromProvides if it returns null.
 */
package app.modules;

import app.account.SessionRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideSessionRepositoryFactory {
    public static SessionRepository provideSessionRepository(AppModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideSessionRepository());
    }
}
