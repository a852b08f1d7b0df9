/*
 * Holds the connection state and the current server, notifies listeners on every transition, and
 * reaches the running service through TunnelHost. Requests that do not fit the current state are
 * dropped: a connect outside DISABLED returns false, while a tunnel-up outside CONNECTING and a
 * repeated disconnect do nothing.
 */
package app.vpn.backend

import app.servers.ServerRepository
import app.vpn.VpnState
import com.protonvpn.android.models.config.UserData
import com.protonvpn.android.models.vpn.Server
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The state logic of the VPN connection. It moves DISABLED -> CONNECTING -> CONNECTED and back
 * through DISCONNECTING -> DISABLED, driven by connect/disconnect requests and by the running VPN
 * service, which reports the tunnel up or down.
 */
class VpnStateMachine(
    private val serverRepository: ServerRepository,
    private val userData: UserData
) {

    /**
     * The running VPN service, registered while it exists.
     */
    interface TunnelHost {
        fun stopTunnel()
    }

    /**
     * Copy-on-write, so a listener can add listeners during a notification without breaking the
     * iteration.
     */
    private val listeners = CopyOnWriteArrayList<(VpnState) -> Unit>()
    private var host: TunnelHost? = null

    var state: VpnState = VpnState.DISABLED
        private set

    /** The server of the current or last connection attempt. */
    var server: Server? = null
        private set

    fun addListener(listener: (VpnState) -> Unit) {
        listeners.add(listener)
    }

    /**
     * Starts a connection to [target]. Only allowed from DISABLED; returns false otherwise.
     */
    fun startConnecting(target: Server): Boolean {
        if (state != VpnState.DISABLED) return false
        // Set before the transition so CONNECTING listeners can read the target server.
        server = target
        moveTo(VpnState.CONNECTING)
        return true
    }

    /** The service brought the tunnel up. */
    fun onTunnelUp() {
        // A tunnel-up that arrives after a disconnect has begun is ignored, and the state stays
        // DISCONNECTING.
        if (state == VpnState.CONNECTING) moveTo(VpnState.CONNECTED)
    }

    /** The tunnel is down, whether asked for or not. */
    fun onTunnelDown() {
        if (state != VpnState.DISABLED) moveTo(VpnState.DISABLED)
    }

    /**
     * Asks the running service to take the tunnel down. Without a service (it has not started yet
     * or failed to start) the connection simply ends.
     */
    fun startDisconnecting() {
        if (state == VpnState.DISABLED || state == VpnState.DISCONNECTING) return
        moveTo(VpnState.DISCONNECTING)
        val running = host
        // With no host, the state goes from DISCONNECTING to DISABLED within this same call.
        if (running != null) running.stopTunnel() else onTunnelDown()
    }

    fun attachService(service: TunnelHost) {
        host = service
    }

    fun detachService(service: TunnelHost) {
        // Only the registered instance clears the host, so a stale service detaching late neither
        // drops a newer service nor ends its connection.
        if (host === service) {
            host = null
            onTunnelDown()
        }
    }

    private fun moveTo(newState: VpnState) {
        // The state is updated before listeners run, so any listener reading state sees the new
        // value.
        state = newState
        listeners.forEach { it(newState) }
    }
}
