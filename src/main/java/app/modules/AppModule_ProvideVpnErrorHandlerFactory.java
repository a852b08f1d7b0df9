/*
 * Builds the VpnErrorHandler from ten already-built objects by passing them, in declaration order,
 * to the module's provider. Preconditions.checkNotNullFromProvides throws if the provider returns
 * null.
 */
package app.modules;

import app.concurrent.DispatcherScope;
import app.servers.ServerRepository;
import app.vpn.ProfileRepository;
import app.vpn.VpnErrorHandler;
import app.vpn.VpnStateMonitor;
import app.vpn.backend.VpnStateMachine;
import com.protonvpn.android.components.VpnNotificationManager;
import com.protonvpn.android.models.config.UserData;
import com.protonvpn.android.ui.home.ServerListUpdater;
import com.protonvpn.android.utils.ServerManager;
import com.protonvpn.android.utils.VpnStateHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideVpnErrorHandlerFactory {
    /**
     * The parameter list mirrors the module method one to one. The updater, notification manager
     * and profile repository must be created before this call, and each call constructs a new
     * handler around the objects it is given.
     */
    public static VpnErrorHandler provideVpnErrorHandler(AppModule instance, ServerRepository serverRepository, VpnStateMachine vpnStateMachine, UserData userData, VpnStateHolder vpnStateHolder, ServerManager serverManager, VpnStateMonitor vpnStateMonitor, ServerListUpdater serverListUpdater, VpnNotificationManager notificationManager, DispatcherScope dispatcherScope, ProfileRepository profileRepository) {
        return Preconditions.checkNotNullFromProvides(instance.provideVpnErrorHandler(serverRepository, vpnStateMachine, userData, vpnStateHolder, serverManager, vpnStateMonitor, serverListUpdater, notificationManager, dispatcherScope, profileRepository));
    }
}
