/*
 * Component entry point through which ProtonCharonVpnService gets its fields during onCreate.
 */
package com.protonvpn.android.vpn.ikev2;

/**
 * The service component is cast to this type; inject accepts only ProtonCharonVpnService.
 */
public interface ProtonCharonVpnServiceInjector {
    void inject(ProtonCharonVpnService protonCharonVpnService);
}
