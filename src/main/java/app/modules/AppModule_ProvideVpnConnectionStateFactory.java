/*
 * Assembles VpnConnectionState from user data, profile repository, scope, error handler, state
 * monitor and notification manager through the module's provider.
 * Preconditions.checkNotNullFromProvides turns a null result into an exception.
 */
package app.modules;

import app.concurrent.DispatcherScope;
import app.vpn.ProfileRepository;
import app.vpn.VpnConnectionState;
import app.vpn.VpnErrorHandler;
import app.vpn.VpnStateMonitor;
import com.protonvpn.android.components.VpnNotificationManager;
import com.protonvpn.android.models.config.UserData;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideVpnConnectionStateFactory {
    /**
     * Every argument must already be built. The error handler in particular depends on most of the
     * module, so it has to exist before this call.
     */
    public static VpnConnectionState provideVpnConnectionState(AppModule instance, UserData userData, ProfileRepository profileRepository, DispatcherScope dispatcherScope, VpnErrorHandler vpnErrorHandler, VpnStateMonitor vpnStateMonitor, VpnNotificationManager notificationManager) {
        return Preconditions.checkNotNullFromProvides(instance.provideVpnConnectionState(userData, profileRepository, dispatcherScope, vpnErrorHandler, vpnStateMonitor, notificationManager));
    }
}
