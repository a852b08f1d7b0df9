/*
 * Registers the screen in front with InterstitialAdManager: setActivity runs after the resume
 * completes, and clearActivity runs before the pause goes ahead, so the activity is set only while
 * it is resumed.
 */
package base

import androidx.appcompat.app.AppCompatActivity
import app.ads2.InterstitialAdManager
import app.vpn.VpnConnectionState
import com.protonvpn.android.models.config.UserData
import javax.inject.Inject

/**
 * Base of the app's screens (main, premium, onboarding). While it is in front it is the host of
 * the interstitial ads and their prompts. The main screen also gets [userData] and
 * [vpnConnectionState].
 */
abstract class BaseActivity : AppCompatActivity() {

    @Inject
    lateinit var interstitialAdManager: InterstitialAdManager

    /**
     * Reading this field or vpnConnectionState in a screen where it was not injected throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var userData: UserData

    @Inject
    lateinit var vpnConnectionState: VpnConnectionState

    override fun onResume() {
        super.onResume()
        interstitialAdManager.setActivity(this)
    }

    override fun onPause() {
        interstitialAdManager.clearActivity(this)
        super.onPause()
    }
}
