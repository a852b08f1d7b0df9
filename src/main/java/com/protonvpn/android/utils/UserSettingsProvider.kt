package com.protonvpn.android.utils

import app.vpn.AuthRepository
import app.vpn.VpnStateMonitor

/**
 * Source of the user's VPN settings. The app has no settings screen, so it holds its inputs only.
 */
class UserSettingsProvider(
    private val vpnStateMonitor: VpnStateMonitor,
    private val authRepository: AuthRepository
)
