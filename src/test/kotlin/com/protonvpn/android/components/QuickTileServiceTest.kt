package com.protonvpn.android.components

import android.content.Intent
import android.os.Looper
import android.service.quicksettings.Tile
import app.vpn.VpnState
import com.garrilia.ui.PrimeMainActivity
import com.protonvpn.android.models.config.ServerSelection
import com.protonvpn.android.vpn.TunnelVpnService
import com.protonvpn.android.vpn.openvpn.OpenVPNWrapperService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowVpnService

/** The quick settings tile and the boot receiver (J16). */
@RunWith(RobolectricTestRunner::class)
class QuickTileServiceTest {

    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var activity: PrimeMainActivity

    @Before
    fun setUp() {
        ShadowVpnService.setPrepareResult(null)
        // The main screen loads the server list into the process.
        activity = Robolectric.buildActivity(PrimeMainActivity::class.java).setup().get()
    }

    @After
    fun tearDown() = ShadowVpnService.reset()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun j16_quickTile_togglesTheConnection_andMirrorsIt() {
        val tile = Robolectric.buildService(QuickTileService::class.java).create().get()
        tile.onStartListening()
        assertEquals(Tile.STATE_INACTIVE, tile.qsTile.state)
        tile.onClick()
        assertEquals(Tile.STATE_ACTIVE, tile.qsTile.state)
        val intent = shadowOf(app).nextStartedService
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<TunnelVpnService>
        Robolectric.buildService(type, intent).create().startCommand(0, 1)
        idle()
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

    @Test
    fun j16_bootReceiver_reconnectsToTheChosenLocation_onlyWhenThereIsOne() {
        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED))
        idle()
        assertNull(shadowOf(app).nextStartedService)
        activity.userData.defaultConnection = ServerSelection("DE")
        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED))
        idle()
        assertEquals(OpenVPNWrapperService::class.java.name, shadowOf(app).nextStartedService?.component?.className)
        assertEquals("Frankfurt", activity.serverManager.currentServer?.serverName)
    }
}
