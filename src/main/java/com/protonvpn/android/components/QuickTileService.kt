/*
 * Keeps the tile's state in step with the VPN status while the system is listening, and turns taps
 * into connect or disconnect calls. Fields are filled in onCreate from the service component. The
 * status observer is attached in onStartListening and detached in onStopListening, since the
 * service has no lifecycle owner to tie it to.
 */
package com.protonvpn.android.components

import android.os.Build
import android.service.quicksettings.Tile
import android.service.quicksettings.TileService
import androidx.annotation.RequiresApi
import androidx.lifecycle.Observer
import app.vpn.VpnConnectionState
import app.vpn.VpnState
import app.vpn.VpnStateMonitor
import com.protonvpn.android.models.config.UserData
import com.protonvpn.android.utils.ServerManager
import dagger.hilt.android.internal.managers.ServiceComponentManager

/**
 * Quick settings tile: mirrors the VPN connection (active while connected or connecting) and
 * toggles it on tap, connecting to the user's chosen location.
 */
@RequiresApi(Build.VERSION_CODES.N)
class QuickTileService : TileService() {

    lateinit var serverManager: ServerManager
    lateinit var userData: UserData
    lateinit var vpnStateMonitor: VpnStateMonitor
    lateinit var vpnConnectionState: VpnConnectionState

    private val stateObserver = Observer<VpnState> { updateTile(it) }

    override fun onCreate() {
        super.onCreate()
        (ServiceComponentManager(this).generatedComponent() as QuickTileServiceInjector).inject(this)
    }

    override fun onStartListening() {
        super.onStartListening()
        // LiveData hands the current status to a new observer at once, so the tile is correct as
        // soon as it is shown.
        vpnStateMonitor.statusLiveData.observeForever(stateObserver)
    }

    override fun onStopListening() {
        vpnStateMonitor.statusLiveData.removeObserver(stateObserver)
        super.onStopListening()
    }

    override fun onClick() {
        super.onClick()
        if (vpnStateMonitor.isDisabled()) {
            // A tap while disabled connects only when the selection has a known server; otherwise
            // the tap does nothing.
            if (serverManager.getServerFor(userData.defaultConnection) != null) {
                vpnConnectionState.connect(this)
            }
        } else {
            vpnConnectionState.disconnect()
        }
    }

    private fun updateTile(state: VpnState) {
        // qsTile can be null, and then nothing is drawn.
        val tile = qsTile ?: return
        tile.state = when (state) {
            VpnState.CONNECTED, VpnState.CONNECTING -> Tile.STATE_ACTIVE
            VpnState.DISABLED, VpnState.DISCONNECTING -> Tile.STATE_INACTIVE
        }
        tile.updateTile()
    }
}
