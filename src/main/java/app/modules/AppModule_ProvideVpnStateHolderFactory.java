/*
 * Builds a VpnStateHolder from the server repository, user data and state monitor through the
 * module's provider. A null result throws via Preconditions.checkNotNullFromProvides.
 */
package app.modules;

import app.servers.ServerRepository;
import app.vpn.VpnStateMonitor;
import com.protonvpn.android.models.config.UserData;
import com.protonvpn.android.utils.VpnStateHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideVpnStateHolderFactory {
    /**
     * Each call constructs a new holder around the objects passed in.
     */
    public static VpnStateHolder provideVpnStateHolder(AppModule instance, ServerRepository serverRepository, UserData userData, VpnStateMonitor vpnStateMonitor) {
        return Preconditions.checkNotNullFromProvides(instance.provideVpnStateHolder(serverRepository, userData, vpnStateMonitor));
    }
}
