/*
 * Builds the UserSettingsProvider from the state monitor and auth repository through the module's
 * provider. A null result throws in Preconditions.checkNotNullFromProvides.
 */
package app.modules;

import app.vpn.AuthRepository;
import app.vpn.VpnStateMonitor;
import com.protonvpn.android.utils.UserSettingsProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideUserSettingsProviderFactory {
    /**
     * Each call creates a separate settings provider around the same inputs.
     */
    public static UserSettingsProvider provideUserSettingsProvider(AppModule instance, VpnStateMonitor vpnStateMonitor, AuthRepository authRepository) {
        return Preconditions.checkNotNullFromProvides(instance.provideUserSettingsProvider(vpnStateMonitor, authRepository));
    }
}
