package app.vpn

import app.concurrent.DispatcherScope
import app.servers.ServerRepository
import app.vpn.backend.VpnStateMachine
import com.protonvpn.android.components.VpnNotificationManager
import com.protonvpn.android.models.config.UserData
import com.protonvpn.android.ui.home.ServerListUpdater
import com.protonvpn.android.utils.ServerManager
import com.protonvpn.android.utils.VpnStateHolder

/**
 * Handler for connection errors, built with everything a recovery would need. Nothing in the app
 * reports errors to it yet, so it holds its collaborators only.
 */
class VpnErrorHandler(
    private val serverRepository: ServerRepository,
    private val stateMachine: VpnStateMachine,
    private val userData: UserData,
    private val stateHolder: VpnStateHolder,
    private val serverManager: ServerManager,
    private val vpnStateMonitor: VpnStateMonitor,
    private val serverListUpdater: ServerListUpdater,
    private val notificationManager: VpnNotificationManager,
    private val dispatcherScope: DispatcherScope,
    private val profileRepository: ProfileRepository
)
