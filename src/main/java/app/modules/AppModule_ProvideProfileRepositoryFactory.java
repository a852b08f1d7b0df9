/*
 * Forwards user data, scope, state machine and server manager to the module's ProfileRepository
 * provider. Preconditions.checkNotNullFromProvides makes a null result throw instead of being
 * returned.
 */
package app.modules;

import app.concurrent.DispatcherScope;
import app.vpn.ProfileRepository;
import app.vpn.backend.VpnStateMachine;
import com.protonvpn.android.models.config.UserData;
import com.protonvpn.android.utils.ServerManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideProfileRepositoryFactory {
    /**
     * The four arguments must be passed in this order because the provider's parameters have
     * different types. Each call builds a fresh repository.
     */
    public static ProfileRepository provideProfileRepository(AppModule instance, UserData userData, DispatcherScope dispatcherScope, VpnStateMachine vpnStateMachine, ServerManager serverManager) {
        return Preconditions.checkNotNullFromProvides(instance.provideProfileRepository(userData, dispatcherScope, vpnStateMachine, serverManager));
    }
}
