// Stand-in for the VPN tunnel (the device part only: the native/OS tunnel that a VPN service
// brings up). It does not carry traffic; it reports the tunnel up or down to its listener on the
// main thread. The connection state logic stays in the app (app.vpn.backend.VpnStateMachine).
package app.vpn.tunnel

import android.os.Handler
import android.os.Looper

class VpnTunnel(private val listener: Listener) {

    interface Listener {
        fun onTunnelUp()
        fun onTunnelDown()
    }

    private val handler = Handler(Looper.getMainLooper())

    private var isUp: Boolean = false

    /** Brings the tunnel to [host] up; the listener hears about it on the main thread. */
    fun open(host: String) {
        handler.post {
            if (!isUp) {
                isUp = true
                listener.onTunnelUp()
            }
        }
    }

    /** Takes the tunnel down; the listener hears about it on the main thread. */
    fun close() {
        handler.post {
            isUp = false
            listener.onTunnelDown()
        }
    }
}
