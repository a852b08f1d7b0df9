/*
 * Serves as a base class for Robolectric tests that start the main activity with VPN permission
 * already granted and then drive connections. launchMainScreen runs before each test and
 * resetVpnPermission runs after it. startedService builds and starts whichever VPN service the app
 * requested, and idle then flushes the main looper.
 */
package app.testing

import android.os.Looper
import com.PrimeApp
import com.garrilia.ui.PrimeMainActivity
import com.protonvpn.android.vpn.TunnelVpnService
import org.junit.After
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowVpnService

/**
 * The main screen as the app starts it (it loads the server list into the process), with the VPN
 * permission granted, for the tests that connect.
 */
abstract class MainScreenFixture {

    protected val app get() = RuntimeEnvironment.getApplication() as PrimeApp
    protected lateinit var activity: PrimeMainActivity

    @Before
    fun launchMainScreen() {
        // A null prepare result means VpnService.prepare reports that no consent is needed, so
        // connects go straight ahead.
        ShadowVpnService.setPrepareResult(null)
        activity = Robolectric.buildActivity(PrimeMainActivity::class.java).setup().get()
    }

    @After
    fun resetVpnPermission() = ShadowVpnService.reset()

    protected fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Plays the system's part: runs the VPN service the app started. */
    protected fun startedService(): ServiceController<TunnelVpnService> {
        // This takes the next queued service start off the application's list, so each call
        // consumes one request.
        val intent = shadowOf(app).nextStartedService
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<TunnelVpnService>
        // Robolectric then runs onCreate and onStartCommand with flags 0 and start id 1, and idle
        // lets main-thread work posted by the service run.
        return Robolectric.buildService(type, intent).create().startCommand(0, 1).also { idle() }
    }
}
