/*
 * Calls the module's dependency-free VpnStateMonitor provider and rejects a null result through
 * Preconditions.checkNotNullFromProvides. Each call gives a new monitor.
 */
package app.modules;

import app.vpn.VpnStateMonitor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideVpnStateMonitorFactory {
    public static VpnStateMonitor provideVpnStateMonitor(AppModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideVpnStateMonitor());
    }
}
