/*
 * Routing is checked by starting the splash activity, requiring it to finish at once and reading
 * the class of the activity it started. The first run must route to onboarding. After the continue
 * button is clicked and the main looper drained, a fresh splash must route to the main screen, so
 * the routing decision outlives the activity instances within one test application.
 */
package com.garrilia.ui

import android.app.Activity
import android.os.Looper
import android.view.View
import com.PrimeApp
import com.garrilia.features.iap.presentation.onboarding.PrimeOnboardingActivity
import com.vpn.prime.R
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** App start (J1): the application injects itself, the launcher routes on the onboarding flag. */
@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {

    /**
     * setup() takes the activity through create, start and resume. The looper is then drained so
     * that work posted during startup has run before the caller looks.
     */
    private fun <T : Activity> launch(type: Class<T>): T =
        Robolectric.buildActivity(type).setup().get().also { shadowOf(Looper.getMainLooper()).idle() }

    private fun routeFromSplash(): String? {
        val splash = launch(SplashActivity::class.java)
        assertTrue(splash.isFinishing)
        return shadowOf(splash).nextStartedActivity.component?.className
    }

    @Test
    fun j1_appStart_firstRunShowsOnboarding_thenMainScreen() {
        val app = RuntimeEnvironment.getApplication() as PrimeApp
        assertEquals(PrimeOnboardingActivity::class.java.name, routeFromSplash())

        val onboarding = launch(PrimeOnboardingActivity::class.java)
        // The screens get the singletons the application was injected with.
        assertSame(app.vpnConnectionState, launch(PrimeMainActivity::class.java).vpnConnectionState)
        // Starting the purchase marks the onboarding as handled, whatever its outcome.
        onboarding.findViewById<View>(R.id.btn_continue).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(PrimeMainActivity::class.java.name, routeFromSplash())
    }
}
