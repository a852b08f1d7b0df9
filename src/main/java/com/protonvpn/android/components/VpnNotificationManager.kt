package com.protonvpn.android.components

import app.vpn.VpnStateMonitor
import com.protonvpn.android.utils.UserSettingsProvider

/**
 * Notifications about the VPN state. The app shows none, so it holds its inputs only.
 */
class VpnNotificationManager(
    private val vpnStateMonitor: VpnStateMonitor,
    private val userSettingsProvider: UserSettingsProvider
)
