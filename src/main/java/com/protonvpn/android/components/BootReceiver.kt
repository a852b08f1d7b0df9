/*
 * Reacts only to the boot-completed broadcast. It fills its fields from the application component,
 * then starts the VPN when the user's selection resolves to a known server.
 */
package com.protonvpn.android.components

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.vpn.VpnConnectionState
import com.protonvpn.android.models.config.UserData
import com.protonvpn.android.utils.ServerManager
import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager

/**
 * On boot, connects to the user's connection as the quick tile does: the chosen location, or the
 * fastest server when none is chosen, if its server is known. Without the VPN permission the
 * connect does nothing, since the context is no activity.
 */
class BootReceiver : BroadcastReceiver() {

    lateinit var serverManager: ServerManager
    lateinit var userData: UserData
    lateinit var vpnConnectionState: VpnConnectionState

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != Intent.ACTION_BOOT_COMPLETED) return
        (BroadcastReceiverComponentManager.generatedComponent(context) as BootReceiverInjector).inject(this)
        // If no server matches the selection, no connect is made.
        if (serverManager.getServerFor(userData.defaultConnection) != null) {
            vpnConnectionState.connect(context)
        }
    }
}
