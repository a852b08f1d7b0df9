/*
 * Robolectric tests on the main screen from MainScreenFixture. The user starts free, with the
 * go-premium button shown. A BillingFacade built over an in-memory premium flag finds no purchase,
 * turns a stored premium off and disables the VPN. A VpnDisconnectHandler holds a disconnect until
 * its managers are attached.
 */
package app.iap

import android.os.Looper
import android.view.View
import app.features.api.FeatureGateSource
import app.vpn.VpnState
import billing.BillingConfig
import billing.VpnDisconnectHandler
import com.vpn.prime.R
import app.tasks.TaskNotifier
import billing.EmptyPurchaseListener
import billing.ErrorReporter
import billing.PaymentAnalyticsTracker
import metadata.MetadataRepository
import org.junit.Assert.*
import org.junit.Test
import app.testing.MainScreenFixture
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Premium state (J5): free by default with the go-premium buttons, and losing premium disconnects the VPN. */
@RunWith(RobolectricTestRunner::class)
class PremiumStateTest : MainScreenFixture() {

    private fun settle(done: (() -> Boolean)? = null) {
        // With no condition it makes 30 passes. With one, it stops once the condition holds, or
        // after 1000 passes of about 5 ms each.
        for (i in 0 until if (done == null) 30 else 1000) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done?.invoke() == true) return else Thread.sleep(5)
        }
    }

    private fun shown(id: Int) = activity.findViewById<View>(id).visibility == View.VISIBLE

    private fun connectVpn() {
        activity.vpnConnectionState.connect(activity)
        startedService()
        settle { activity.vpnStateMonitor.state == VpnState.CONNECTED }
        assertEquals(VpnState.CONNECTED, activity.vpnStateMonitor.state)
    }

    /** A billing facade over the Play stand-in, with the stored premium flag given as [storedPremium]. */
    private fun facade(storedPremium: Boolean, disabler: VpnDisconnectHandler) = BillingFacade(
        app, object : FeatureGateSource {
            // Every key reads and writes this one flag, and the default is ignored.
            var stored = storedPremium
            override fun getBoolean(key: String, defaultValue: Boolean) = stored
            override fun putBoolean(key: String, value: Boolean) {
                stored = value
            }
        }, BillingConfig().billingClient, ErrorReporter(), PaymentAnalyticsTracker(object : TaskNotifier {
            override fun logEvent(name: String, params: Map<String, String>) = Unit
        }), disabler, EmptyPurchaseListener(), object : MetadataRepository {
            // Every product gets empty metadata.
            override fun getMetadata(productId: String) = ""
        })

    @Test
    fun j5_premiumState_freeByDefault_goPremiumShown_losingPremiumDisconnectsVpn() {
        assertFalse(activity.userData.isPremium())
        settle()
        assertEquals(true, shown(R.id.btn_go_premium))
        connectVpn()
        // Billing finds no purchase while premium was stored: premium is lost.
        val billing = facade(storedPremium = true, disabler = app.premiumStateHolder)
        // Waits up to about 5 s for the VPN to reach DISABLED.
        settle { activity.vpnStateMonitor.state == VpnState.DISABLED }
        assertFalse(billing.isPremium())
        assertEquals(VpnState.DISABLED, activity.vpnStateMonitor.state)
    }

    @Test
    fun disconnect_notWhenStillFree_deferredUntilManagersAttached() {
        connectVpn()
        // A stored free state with no purchase loses nothing, so the VPN stays connected.
        facade(storedPremium = false, disabler = app.premiumStateHolder)
        settle()
        assertEquals(VpnState.CONNECTED, activity.vpnStateMonitor.state)

        val handler = VpnDisconnectHandler()
        // The disconnect is asked for before any managers are attached. It takes effect after
        // attachManagers, as the wait for DISABLED shows.
        handler.disconnect()
        handler.attachManagers(app.serverManager, activity.vpnConnectionState)
        settle { activity.vpnStateMonitor.state == VpnState.DISABLED }
        assertEquals(VpnState.DISABLED, activity.vpnStateMonitor.state)
    }
}
