/*
 * Builds the VpnNotificationManager from the state monitor and the settings provider through the
 * module's provider. Preconditions.checkNotNullFromProvides turns a null result into an exception.
 */
package app.modules;

import app.vpn.VpnStateMonitor;
import com.protonvpn.android.components.VpnNotificationManager;
import com.protonvpn.android.utils.UserSettingsProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideNotificationManagerFactory {
    /**
     * The arguments follow the module method's order, the monitor first and then the settings
     * provider. Each call constructs a new manager.
     */
    public static VpnNotificationManager provideNotificationManager(AppModule instance, VpnStateMonitor vpnStateMonitor, UserSettingsProvider userSettingsProvider) {
        return Preconditions.checkNotNullFromProvides(instance.provideNotificationManager(vpnStateMonitor, userSettingsProvider));
    }
}
