package com.protonvpn.android.utils

import app.servers.ServerRepository
import app.vpn.VpnStateMonitor
import com.protonvpn.android.models.config.UserData

/**
 * Holder of the VPN state objects for code outside the graph. Nothing reads it yet.
 */
class VpnStateHolder(
    private val serverRepository: ServerRepository,
    private val userData: UserData,
    private val vpnStateMonitor: VpnStateMonitor
)
