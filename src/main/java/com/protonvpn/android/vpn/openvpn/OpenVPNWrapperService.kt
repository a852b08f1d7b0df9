/*
 * OpenVPN service with no extra fields; it only supplies inject, which onCreate calls.
 */
package com.protonvpn.android.vpn.openvpn

import com.protonvpn.android.vpn.TunnelVpnService
import dagger.hilt.android.internal.managers.ServiceComponentManager

/**
 * VPN service for servers reached over OpenVPN.
 */
class OpenVPNWrapperService : TunnelVpnService() {

    /**
     * If the component does not implement OpenVPNWrapperServiceInjector, this cast throws
     * ClassCastException.
     */
    override fun inject() {
        (ServiceComponentManager(this).generatedComponent() as OpenVPNWrapperServiceInjector).inject(this)
    }
}
