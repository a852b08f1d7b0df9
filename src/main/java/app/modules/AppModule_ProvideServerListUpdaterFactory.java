/*
 * Creates a ServerListUpdater from the server repository, server manager, user data and state
 * monitor through the module's provider. A null result throws in
 * Preconditions.checkNotNullFromProvides.
 */
package app.modules;

import app.servers.ServerRepository;
import app.vpn.VpnStateMonitor;
import com.protonvpn.android.models.config.UserData;
import com.protonvpn.android.ui.home.ServerListUpdater;
import com.protonvpn.android.utils.ServerManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideServerListUpdaterFactory {
    /**
     * All four inputs are already built. Repeated calls each return a new updater, because the
     * provider calls the constructor every time.
     */
    public static ServerListUpdater provideServerListUpdater(AppModule instance, ServerRepository serverRepository, ServerManager serverManager, UserData userData, VpnStateMonitor vpnStateMonitor) {
        return Preconditions.checkNotNullFromProvides(instance.provideServerListUpdater(serverRepository, serverManager, userData, vpnStateMonitor));
    }
}
