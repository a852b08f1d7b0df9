package app.servers

import app.vpn.VpnStateMonitor
import com.protonvpn.android.models.config.UserData

/**
 * Country data of the server list. The countries live in ServerManager; nothing reads this yet.
 */
class CountryRepository(
    private val userData: UserData,
    private val vpnStateMonitor: VpnStateMonitor
)
