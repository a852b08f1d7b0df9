package com.protonvpn.android.components

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.vpn.VpnConnectionState
import com.protonvpn.android.models.config.UserData
import com.protonvpn.android.utils.ServerManager
import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager

/**
 * On boot, connects again to the location the user had chosen, if there is one and its server is
 * known. Without a chosen location it does nothing.
 */
class BootReceiver : BroadcastReceiver() {

    lateinit var serverManager: ServerManager
    lateinit var userData: UserData
    lateinit var vpnConnectionState: VpnConnectionState

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != Intent.ACTION_BOOT_COMPLETED) return
        (BroadcastReceiverComponentManager.generatedComponent(context) as BootReceiverInjector).inject(this)
        val selection = userData.defaultConnection ?: return
        if (serverManager.getServerFor(selection) != null) {
            vpnConnectionState.connect(context)
        }
    }
}
