/*
 * The tile service is created without binding, and its callbacks are called by hand. While it
 * listens, a click flips both the tile state and the VPN state, and a connect made through the
 * activity's vpnConnectionState shows on the tile.
 */
package com.protonvpn.android.components

import android.service.quicksettings.Tile
import app.vpn.VpnState
import org.junit.Assert.assertEquals
import org.junit.Test
import app.testing.MainScreenFixture
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The quick settings tile (J16). */
@RunWith(RobolectricTestRunner::class)
class QuickTileServiceTest : MainScreenFixture() {


    @Test
    fun j16_quickTile_togglesTheConnection_andMirrorsIt() {
        val tile = Robolectric.buildService(QuickTileService::class.java).create().get()
        tile.onStartListening()
        assertEquals(Tile.STATE_INACTIVE, tile.qsTile.state)
        tile.onClick()
        // The tile is already active right after the click, before startedService() is called and
        // the VPN state is checked for CONNECTED.
        assertEquals(Tile.STATE_ACTIVE, tile.qsTile.state)
        startedService()
        assertEquals(VpnState.CONNECTED, activity.vpnStateMonitor.state)
        tile.onClick()
        idle()
        assertEquals(Tile.STATE_INACTIVE, tile.qsTile.state)
        // Changes made elsewhere show too, until the tile stops listening.
        activity.vpnConnectionState.connect(app)
        assertEquals(Tile.STATE_ACTIVE, tile.qsTile.state)
        tile.onStopListening()
        activity.vpnConnectionState.disconnect()
        assertEquals(Tile.STATE_ACTIVE, tile.qsTile.state)
    }
}
