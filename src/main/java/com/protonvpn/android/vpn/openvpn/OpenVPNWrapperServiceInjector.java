/*
 * Component entry point called from OpenVPNWrapperService.inject to fill the fields of
 * TunnelVpnService.
 */
package com.protonvpn.android.vpn.openvpn;

/**
 * The service component is cast to this type; inject accepts only OpenVPNWrapperService.
 */
public interface OpenVPNWrapperServiceInjector {
    void inject(OpenVPNWrapperService openVPNWrapperService);
}
