/*
 * Base service that ties one VpnTunnel to the shared VpnStateMachine. onCreate injects the fields
 * before any start command reads them. A start attaches the service and opens the tunnel only
 * while the machine is connecting to a known server; otherwise the service stops at once. Tunnel
 * callbacks then report up or down, and the machine closes the tunnel through stopTunnel.
 */
package com.protonvpn.android.vpn

import android.content.Intent
import android.net.VpnService
import app.vpn.VpnConnectionState
import app.vpn.VpnState
import app.vpn.backend.VpnStateMachine
import app.vpn.tunnel.VpnTunnel
import com.protonvpn.android.components.VpnNotificationManager
import com.protonvpn.android.models.config.UserData
import com.protonvpn.android.utils.ServerManager

/**
 * Common part of the VPN services: started by VpnConnectionState for the server the state machine
 * is connecting to, it brings the tunnel up and reports it up or down to the state machine, and
 * takes it down when the state machine asks.
 */
abstract class TunnelVpnService : VpnService(), VpnStateMachine.TunnelHost, VpnTunnel.Listener {

    lateinit var userData: UserData
    lateinit var vpnStateMachine: VpnStateMachine
    lateinit var vpnConnectionState: VpnConnectionState
    lateinit var serverManager: ServerManager
    lateinit var notificationManager: VpnNotificationManager

    /**
     * Created with this service as its listener, so tunnel events arrive in onTunnelUp and
     * onTunnelDown.
     */
    private val tunnel = VpnTunnel(this)

    /** The latest start; stopping with it keeps a service that was started again meanwhile. */
    private var lastStartId = 0

    /** Injects the fields above through the service component. */
    protected abstract fun inject()

    override fun onCreate() {
        super.onCreate()
        // The injected fields are lateinit, so anything that reads them before this call throws.
        inject()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        lastStartId = startId
        val server = vpnStateMachine.server
        // A start with no server, or one that arrives when the machine is not CONNECTING, stops
        // just this start id and never touches the tunnel.
        if (server == null || vpnStateMachine.state != VpnState.CONNECTING) {
            stopSelf(startId)
        } else {
            vpnStateMachine.attachService(this)
            tunnel.open(server.domain)
        }
        // Not sticky: if the process is killed, the system does not restart the service with a
        // null intent.
        return START_NOT_STICKY
    }

    override fun onTunnelUp() {
        vpnStateMachine.onTunnelUp()
    }

    override fun onTunnelDown() {
        // Detaching ends the connection in the state machine.
        vpnStateMachine.detachService(this)
        stopSelf(lastStartId)
    }

    override fun stopTunnel() {
        tunnel.close()
    }

    /** The user revoked the VPN permission or another VPN app took over. */
    override fun onRevoke() {
        vpnConnectionState.disconnect()
    }

    override fun onDestroy() {
        // Detaches even when the service ends without a tunnel-down report, so the machine is not
        // left holding a destroyed service.
        vpnStateMachine.detachService(this)
        super.onDestroy()
    }
}
