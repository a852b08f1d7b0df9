package app.vpn

import app.concurrent.DispatcherScope
import app.vpn.backend.VpnStateMachine
import com.protonvpn.android.models.config.UserData
import com.protonvpn.android.models.vpn.Server
import com.protonvpn.android.utils.ServerManager

/**
 * Resolves the connection profile, the server to connect to for the user's selection, and hands
 * the connection code the state machine and server manager it works with.
 */
class ProfileRepository(
    private val userData: UserData,
    dispatcherScope: DispatcherScope,
    val stateMachine: VpnStateMachine,
    val serverManager: ServerManager
) {
    /** The server for the user's current selection (null = fastest), or null without servers. */
    fun currentProfileServer(): Server? = serverManager.getServerFor(userData.defaultConnection)
}
