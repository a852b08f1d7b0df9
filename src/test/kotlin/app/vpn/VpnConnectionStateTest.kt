/*
 * Exercises the VPN connection through the main activity's own objects: connect and disconnect on
 * the connection, states read from the monitor, and the current server read from the server
 * manager. The fixture launches the activity with permission granted. startedService runs the VPN
 * service that the connect asked for, which moves the state from CONNECTING to CONNECTED. Tests
 * cover refusal, a disconnect before the service runs, loss of the tunnel, and a second connect
 * while busy.
 */
package app.vpn

import android.content.Intent
import app.testing.MainScreenFixture
import com.protonvpn.android.models.config.ServerSelection
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowVpnService

/** The VPN connection (J15): VpnConnectionState, the state machine, the monitor and the VPN services. */
@RunWith(RobolectricTestRunner::class)
class VpnConnectionStateTest : MainScreenFixture() {

    /**
     * These are getters because activity is only assigned in the fixture's setup, after this
     * object is built.
     */
    private val connection get() = activity.vpnConnectionState
    private val monitor get() = activity.vpnStateMonitor
    private val servers get() = activity.serverManager

    @Test
    fun j15_connectGoesConnectingToConnected_disconnectBack_onServerListFromDataFile() {
        assertEquals(10, servers.vpnCountries.size)
        val states = mutableListOf<VpnState>()
        // observeForever delivers the current value first, which is why the recorded list starts
        // with DISABLED.
        monitor.statusLiveData.observeForever { states += it }
        assertTrue(connection.connect(app))
        // CONNECTED only follows once the requested service runs.
        val service = startedService().get()
        assertTrue(connection.isConnected())
        // With no selection, the least loaded free server, Stockholm, is chosen.
        assertEquals("Stockholm", servers.currentServer?.serverName)
        connection.disconnect()
        idle()
        assertEquals(listOf(VpnState.DISABLED, VpnState.CONNECTING, VpnState.CONNECTED, VpnState.DISCONNECTING, VpnState.DISABLED), states)
        assertNull(servers.currentServer)
        // Disconnecting ends with the service stopping itself.
        assertTrue(shadowOf(service).isStoppedBySelf)
    }

    @Test
    fun connect_refused_withoutVpnPermission_orWithoutServer() {
        // A non-null prepare result means the user must still grant VPN permission.
        ShadowVpnService.setPrepareResult(Intent("ask.vpn.permission"))
        // From an activity, connect refuses and launches the permission request itself.
        assertFalse(connection.connect(activity))
        assertEquals("ask.vpn.permission", shadowOf(activity).nextStartedActivity?.action)
        // From the application context nothing is shown, so connect only refuses.
        assertFalse(connection.connect(app))
        assertNull(shadowOf(app).nextStartedActivity)

        ShadowVpnService.setPrepareResult(null)
        // Japan has only a premium server.
        activity.userData.defaultConnection = ServerSelection("JP")
        // The default selection offers no server the free user may use, so connect refuses before
        // asking for a service.
        assertFalse(connection.connect(app))
        assertEquals(VpnState.DISABLED, monitor.state)
        assertNull(shadowOf(app).nextStartedService)
    }

    @Test
    fun disconnect_beforeServiceRuns_endsAtOnce_andTheLateServiceStopsItself() {
        connection.connect(app)
        assertEquals(VpnState.CONNECTING, monitor.state)
        // Disconnecting while still CONNECTING, with no service yet, ends at DISABLED straight
        // away.
        connection.disconnect()
        assertEquals(VpnState.DISABLED, monitor.state)
        val service = startedService().get()
        // The service that starts after the disconnect finds nothing to connect, so it stops
        // itself without changing the state.
        assertTrue(shadowOf(service).isStoppedBySelf)
        assertEquals(VpnState.DISABLED, monitor.state)
    }

    @Test
    fun tunnelLost_byRevokeOrServiceDeath_endsTheConnection() {
        connection.connect(app)
        // Revoking the VPN ends the connection just as a disconnect does.
        startedService().get().onRevoke()
        idle()
        assertEquals(VpnState.DISABLED, monitor.state)

        connection.connect(app)
        // Destroying the service alone also drops the state to DISABLED and clears the current
        // server.
        startedService().destroy()
        assertEquals(VpnState.DISABLED, monitor.state)
        assertNull(servers.currentServer)
    }

    @Test
    fun connectWhileBusy_switchesServer_unlessDisconnectedMeanwhile() {
        val paris = servers.getServer("FR", "Paris")!!
        connection.connect(app)
        // Still connecting without a service: the new target replaces the old one at once.
        assertTrue(connection.connect(app, paris))
        assertEquals(VpnState.CONNECTING, monitor.state)
        startedService()
        assertEquals(paris, servers.currentServer)
        assertTrue(connection.isConnected())
        // Clearing the started services keeps the final null check from seeing the earlier Paris
        // request.
        shadowOf(app).clearStartedServices()

        // Connected: the tunnel goes down first; a disconnect meanwhile drops the new target.
        connection.connect(app, servers.getServer("CA", "Toronto")!!)
        // Switching away from a live tunnel first takes it down, so the state reads DISCONNECTING.
        assertEquals(VpnState.DISCONNECTING, monitor.state)
        connection.disconnect()
        idle()
        assertEquals(VpnState.DISABLED, monitor.state)
        // After a disconnect during that switch, no service is started for Toronto.
        assertNull(shadowOf(app).nextStartedService)
    }
}
