/*
 * The boot broadcast is sent twice to the running test application, and the looper is drained each
 * time. Before setPrepareResult(null), no service may start. Afterwards VpnService.prepare returns
 * null, which on Android means the VPN permission is granted. The boot must then start the VPN
 * service class and leave the server manager on the server named Stockholm.
 */
package com.protonvpn.android.components

import android.content.Intent
import android.os.Looper
import com.PrimeApp
import com.protonvpn.android.vpn.ikev2.ProtonCharonVpnService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowVpnService

/** The boot receiver (J16) in a fresh app: PrimeApp has loaded the server list, no screen has opened. */
@RunWith(RobolectricTestRunner::class)
class BootReceiverTest {

    @Test
    fun j16_bootReceiver_connectsToTheFastestServer_whenNothingIsChosen_onlyWithThePermission() {
        val app = RuntimeEnvironment.getApplication() as PrimeApp
        val boot = {
            app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED))
            shadowOf(Looper.getMainLooper()).idle()
        }
        boot()
        // This check relies on the shadow's prepare result not yet being null, so it must stay
        // before setPrepareResult.
        assertNull(shadowOf(app).nextStartedService)
        ShadowVpnService.setPrepareResult(null)
        boot()
        assertEquals(ProtonCharonVpnService::class.java.name, shadowOf(app).nextStartedService?.component?.className)
        assertEquals("Stockholm", app.serverManager.currentServer?.serverName)
    }
}
