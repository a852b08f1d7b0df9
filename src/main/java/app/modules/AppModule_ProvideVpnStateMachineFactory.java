/*
 * Passes the server repository and user data to the module's VpnStateMachine provider and throws
 * through Preconditions.checkNotNullFromProvides on a null result.
 */
package app.modules;

import app.servers.ServerRepository;
import app.vpn.backend.VpnStateMachine;
import com.protonvpn.android.models.config.UserData;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideVpnStateMachineFactory {
    /**
     * Each call builds a new state machine.
     */
    public static VpnStateMachine provideVpnStateMachine(AppModule instance, ServerRepository serverRepository, UserData userData) {
        return Preconditions.checkNotNullFromProvides(instance.provideVpnStateMachine(serverRepository, userData));
    }
}
