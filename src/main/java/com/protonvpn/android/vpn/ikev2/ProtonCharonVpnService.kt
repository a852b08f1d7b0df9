/*
 * Fills the common tunnel service's fields, plus a server repository, from the service component.
 */
package com.protonvpn.android.vpn.ikev2

import app.servers.ServerRepository
import com.protonvpn.android.vpn.TunnelVpnService
import dagger.hilt.android.internal.managers.ServiceComponentManager

/**
 * VPN service for servers reached over IKEv2.
 */
class ProtonCharonVpnService : TunnelVpnService() {

    lateinit var serverRepository: ServerRepository

    /**
     * If the component does not implement ProtonCharonVpnServiceInjector, this cast throws.
     */
    override fun inject() {
        (ServiceComponentManager(this).generatedComponent() as ProtonCharonVpnServiceInjector).inject(this)
    }
}
