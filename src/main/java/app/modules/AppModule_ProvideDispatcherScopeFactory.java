/*
 * Asks the module for a DispatcherScope and throws through Preconditions.checkNotNullFromProvides
 * if the provider gave null. Every call creates a new scope.
 */
package app.modules;

import app.concurrent.DispatcherScope;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideDispatcherScopeFactory {
    public static DispatcherScope provideDispatcherScope(AppModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideDispatcherScope());
    }
}
