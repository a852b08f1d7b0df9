package app.di;

import com.protonvpn.android.components.QuickTileServiceInjector;
import com.protonvpn.android.vpn.ikev2.ProtonCharonVpnServiceInjector;
import com.protonvpn.android.vpn.openvpn.OpenVPNWrapperServiceInjector;

import dagger.hilt.internal.GeneratedComponent;

/**
 * Base of the service component; each service casts it to its own injector interface.
 */
public abstract class ServiceComponent implements dagger.hilt.android.components.ServiceComponent,
        GeneratedComponent,
        ProtonCharonVpnServiceInjector, OpenVPNWrapperServiceInjector, QuickTileServiceInjector {
}
