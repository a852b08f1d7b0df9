/*
 * Implements IapDisabler by dropping the VPN connection; a disconnect requested before
 * attachManagers supplies both managers is kept as a pending flag and replayed right after
 * attachment, and later calls act immediately.
 */
package billing

import core.IapDisabler
import com.protonvpn.android.utils.ServerManager
import app.vpn.VpnConnectionState
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class VpnDisconnectHandler @Inject constructor() : IapDisabler {
    private lateinit var serverManager: ServerManager
    private lateinit var vpnConnectionManager: VpnConnectionState
    private var disconnectPending = AtomicBoolean(false)

    /**
     * Both lateinit managers must be set, because reading either one earlier throws
     * UninitializedPropertyAccessException.
     */
    private fun isReady() =
        ::serverManager.isInitialized &&
            ::vpnConnectionManager.isInitialized

    override fun disconnect() {
        if (isReady()) {
            vpnConnectionManager.disconnect()
            serverManager.setCurrentServer(null)
        } else {
            // Deferred until the managers are attached.
            disconnectPending.set(true)
        }
    }

    fun attachManagers(
        serverManager: ServerManager,
        vpnConnectionManager: VpnConnectionState
    ) {
        this.serverManager = serverManager
        this.vpnConnectionManager = vpnConnectionManager
        // The flag is cleared before disconnect runs, and several early requests collapse into a
        // single replayed disconnect.
        if (disconnectPending.get()) {
            disconnectPending.set(false)
            disconnect()
        }
    }
}
