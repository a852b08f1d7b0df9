/*
 * Turns connect and disconnect requests into VpnStateMachine calls and starts the VPN service
 * class that matches the server's protocol. A listener registered at construction forwards every
 * state to VpnStateMonitor. When the machine reaches DISABLED, the listener clears the server
 * manager's current server and starts any connection queued in pending. Switching servers while
 * connected therefore takes two steps: queue the new server and disconnect now, then connect once
 * the tunnel is down.
 */
package app.vpn

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.VpnService
import app.concurrent.DispatcherScope
import com.protonvpn.android.components.VpnNotificationManager
import com.protonvpn.android.models.config.UserData
import com.protonvpn.android.models.vpn.Server
import com.protonvpn.android.models.vpn.VpnProtocol
import com.protonvpn.android.vpn.ikev2.ProtonCharonVpnService
import com.protonvpn.android.vpn.openvpn.OpenVPNWrapperService

/**
 * Connects and disconnects the VPN (also known as the VPN connection manager). It drives the
 * state machine, starts the VPN service for the server's protocol and publishes every state change
 * to [VpnStateMonitor].
 */
class VpnConnectionState(
    userData: UserData,
    private val profileRepository: ProfileRepository,
    dispatcherScope: DispatcherScope,
    vpnErrorHandler: VpnErrorHandler,
    private val vpnStateMonitor: VpnStateMonitor,
    notificationManager: VpnNotificationManager
) {

    private val stateMachine = profileRepository.stateMachine
    private val serverManager = profileRepository.serverManager

    /** A connection asked for while the previous one was still going down. */
    private var pending: Pair<Context, Server>? = null

    init {
        stateMachine.addListener { state ->
            vpnStateMonitor.updateState(state)
            if (state == VpnState.DISABLED) {
                serverManager.setCurrentServer(null)
                // pending is cleared before connecting so the same request cannot run twice.
                pending?.let { (context, server) ->
                    pending = null
                    connect(context, server)
                }
            }
        }
    }

    /** Connects to the server of the user's current selection. */
    fun connect(context: Context): Boolean {
        // Returns false when the selection resolves to no server, for example with no servers
        // loaded.
        val server = profileRepository.currentProfileServer() ?: return false
        return connect(context, server)
    }

    /**
     * Connects to [server]; a running connection is taken down first. Returns false when the VPN
     * permission is still missing: from an activity the system dialog is then shown.
     */
    fun connect(context: Context, server: Server): Boolean {
        // prepare returns null once the user has granted VPN permission, and otherwise an Intent
        // for the consent dialog.
        val permission = VpnService.prepare(context)
        if (permission != null) {
            // Only an activity can show the dialog. With any other context, such as the
            // application context used for queued connections, the call just returns false.
            if (context is Activity) context.startActivity(permission)
            return false
        }
        if (stateMachine.state != VpnState.DISABLED) {
            // The application context is stored so the queue never holds an activity, and a second
            // request while waiting replaces the first. E.g. connected to A, connect(B) queues B,
            // starts disconnecting and returns true; the DISABLED listener then connects to B.
            pending = context.applicationContext to server
            // With no running service this reaches DISABLED at once, so the queued connection
            // starts before this call returns.
            stateMachine.startDisconnecting()
            return true
        }
        if (!stateMachine.startConnecting(server)) return false
        serverManager.setCurrentServer(server)
        // `when` is used as an expression here, so it must cover every VpnProtocol value; a new
        // protocol needs a branch before this compiles.
        val service = when (server.protocol) {
            VpnProtocol.OPENVPN -> OpenVPNWrapperService::class.java
            VpnProtocol.IKEV2 -> ProtonCharonVpnService::class.java
        }
        context.startService(Intent(context, service))
        return true
    }

    fun disconnect() {
        // Clearing pending first stops the DISABLED listener from reconnecting after a requested
        // disconnect.
        pending = null
        stateMachine.startDisconnecting()
    }

    fun isConnected(): Boolean = vpnStateMonitor.isConnected()
}
