/*
 * Builds the SessionManager from the session repository and server list updater through the
 * module's provider. Preconditions.checkNotNullFromProvides rejects a null result.
 */
package app.modules;

import app.account.SessionManager;
import app.account.SessionRepository;
import com.protonvpn.android.ui.home.ServerListUpdater;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideSessionManagerFactory {
    /**
     * Argument order matches the provider: the repository first, then the updater.
     */
    public static SessionManager provideSessionManager(AppModule instance, SessionRepository sessionRepository, ServerListUpdater serverListUpdater) {
        return Preconditions.checkNotNullFromProvides(instance.provideSessionManager(sessionRepository, serverListUpdater));
    }
}
