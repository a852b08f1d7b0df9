/*
 * Robolectric tests of interstitial ads, first through the real main activity, then through
 * Fixture, a fake ad source fed to a fresh InterstitialAdManager. setUp runs io work inline and
 * routes computation work to a clock that nothing here advances. It also treats VPN permission as
 * granted, sets a German SIM country and plants a tree that collects "event" log lines. tearDown
 * undoes these global settings.
 */
package app.ads2

import android.app.AlertDialog
import android.app.Dialog
import android.net.ConnectivityManager
import android.os.Looper
import android.telephony.TelephonyManager
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.ads.config.AdsConfig
import app.ads.frequency.AdFrequencyPolicy
import app.prefs.AppStorage
import app.tasks.TaskNotifier
import app.vpn.VpnState
import com.garrilia.ui.PrimeMainActivity
import com.protonvpn.android.vpn.TunnelVpnService
import core.AdsListener
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.schedulers.TestScheduler
import java.util.concurrent.TimeUnit.MILLISECONDS
import org.junit.After
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowVpnService
import timber.log.Timber

/** Interstitial ads (J12): InterstitialAdManager, AdsManager and its loaders over the Mobile Ads stand-in. */
@RunWith(RobolectricTestRunner::class)
class InterstitialAdManagerTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val time = TestScheduler()
    private val events = mutableListOf<String>()
    private val log = object : Timber.Tree() {
        override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
            // Keeps only lines tagged with the package name that start with "event ", minus that
            // prefix. For example, "event ad_opened {type=adx30}" is stored as "ad_opened
            // {type=adx30}".
            if (tag == app.packageName && message.startsWith("event ")) events += message.removePrefix("event ")
        }
    }

    @Before
    fun setUp() {
        // Trampoline runs io work at once on the calling thread, so ad loads complete inside the
        // call that starts them.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxJavaPlugins.setComputationSchedulerHandler { time }
        // A null prepare result means VPN permission is already granted, so connecting needs no
        // system consent screen.
        ShadowVpnService.setPrepareResult(null)
        // A user in the EEA, so the consent dialog is due after an ad.
        shadowOf(app.getSystemService(TelephonyManager::class.java)).setSimCountryIso("de")
        Timber.plant(log)
    }

    @After
    fun tearDown() {
        Timber.uproot(log)
        RxJavaPlugins.reset()
        ShadowVpnService.reset()
    }

    /**
     * Runs main-looper tasks due within ms, then idles the looper 50 more times with short sleeps
     * so that results posted from other threads are handled too.
     */
    private fun settle(ms: Long = 0) {
        ShadowLooper.idleMainLooper(ms, MILLISECONDS)
        repeat(50) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(3) }
    }

    /** A later run: the onboarding was shown before, which turns ads on (AdsModule.provideAdsEnabled). */
    private fun mainScreenOfLaterRun(): PrimeMainActivity {
        // Stored before the activity is built, so the main screen starts with ads on.
        AppStorage().markPremiumShown()
        return Robolectric.buildActivity(PrimeMainActivity::class.java).setup().get().also { settle() }
    }

    private class Closed : AdClosedListener, ArrayList<String>() {
        override fun onAdClosed(tag: String) {
            add(tag)
        }
    }

    private fun latestDialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    @Test
    fun j12_interstitial_freeUserVpnOff_showsOncePerInterval_reportsEvents_notifiesClose_thenConsent() {
        val activity = mainScreenOfLaterRun()
        val ads = activity.interstitialAdManager
        val closed = Closed()
        ads.addAdsClosedListener(closed)

        assertTrue(ads.showInterstitial("server_pick", activity))
        val ad = latestDialog()!!
        // The first unit of the waterfall answered.
        assertEquals(listOf("ad_opened {type=adx30}"), events.filter { it.startsWith("ad_") })
        (ad.window!!.decorView.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup)
            .getChildAt(0).performClick()
        // The click goes to the first child inside the ad dialog's content layout and is reported
        // with the same unit type.
        assertTrue("ad_clicked {type=adx30}" in events)

        ad.dismiss()
        settle()
        // Dismissing the ad fires the close listener once, with the tag given to showInterstitial.
        assertEquals(listOf("server_pick"), closed)
        // The consent dialog follows the closed ad, and its time is stored.
        assertTrue(latestDialog() is AlertDialog)
        // -1 is the default for nothing stored, so any other value shows that a time was written.
        assertNotEquals(-1L, ConsentTimestampStorage().getLastConsentShown(-1))
        latestDialog()!!.dismiss()

        // A new ad is loaded, but none is shown within the interval.
        settle(5_000)
        // 5 s of looper time lets a new load run, since the gating test shows loads spaced 5 s
        // apart, but the frequency interval still holds.
        assertFalse(ads.showInterstitial("server_pick", activity))
        assertNull(latestDialog())
    }

    @Test
    fun ads_noneWithoutNetworkOrWhileVpnConnected_shownOnceBothAreBack() {
        val cm = app.getSystemService(ConnectivityManager::class.java)
        // Kept so the network can be restored; a null active network makes the device look
        // offline.
        val network = cm.activeNetworkInfo
        shadowOf(cm).setActiveNetworkInfo(null)
        val activity = mainScreenOfLaterRun()
        val ads = activity.interstitialAdManager
        // Every unit of the waterfall failed to load.
        assertFalse(ads.showInterstitial("a", activity))
        shadowOf(cm).setActiveNetworkInfo(network)
        settle(5_000)

        activity.vpnConnectionState.connect(activity)
        // Robolectric only records started services, so the test builds the started VPN service
        // class from the intent and runs its start command itself.
        val intent = shadowOf(app).nextStartedService
        @Suppress("UNCHECKED_CAST")
        Robolectric.buildService(Class.forName(intent.component!!.className) as Class<TunnelVpnService>, intent)
            .create().startCommand(0, 1)
        settle()
        assertEquals(VpnState.CONNECTED, activity.vpnStateMonitor.state)
        assertFalse(ads.showInterstitial("a", activity))
        assertNull(latestDialog())

        activity.vpnConnectionState.disconnect()
        settle()
        // After disconnecting, the ad is shown with no further wait for a load.
        assertTrue(ads.showInterstitial("a", activity))
    }

    /** The manager over a fake ad source that always has an ad; [premium] and [adsDisabled] are its inputs. */
    private class Fixture(premium: Boolean, adsDisabled: Boolean = false) : AdsConfig {
        /**
         * Fixture passes itself as the manager's AdsConfig; these counters record how often the
         * manager called load and show.
         */
        var loads = 0
        var shows = 0
        /**
         * Set by addListener, so tests can fire ad callbacks such as onAdClosed by hand.
         */
        lateinit var listener: AdsListener
        val manager = InterstitialAdManager(
            RuntimeEnvironment.getApplication(), object : PremiumUserChecker {
                override fun isPremium() = premium
            }, AdFrequencyPolicy(RuntimeEnvironment.getApplication()), AdAnalyticsTracker(object : TaskNotifier {
                override fun logEvent(name: String, params: Map<String, String>) = Unit
            }), ConsentTimestampStorage(), this, adsDisabled
        )

        override fun load() {
            loads++
        }

        override fun show() = ++shows > 0
        override fun isAdLoaded() = true
        override fun addListener(listener: AdsListener) {
            this.listener = listener
        }
    }

    private fun activity() = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    @Test
    fun gating_premiumOrAdsOff_noLoadNoShow_loadsThrottledTo5s() {
        val a = activity()
        val premium = Fixture(premium = true)
        premium.manager.setActivity(a)
        assertFalse(premium.manager.showInterstitial("t", a))
        assertEquals(listOf(0, 0), listOf(premium.loads, premium.shows))

        val off = Fixture(premium = false, adsDisabled = true)
        val closed = Closed()
        off.manager.addAdsClosedListener(closed)
        off.manager.setActivity(a)
        assertFalse(off.manager.showInterstitial("t", a))
        // While ads are disabled, a close event from the source reaches no listener.
        off.listener.onAdClosed()
        assertEquals(listOf(0, 0), listOf(off.loads, off.shows))
        assertTrue(closed.isEmpty())

        val free = Fixture(premium = false)
        // Constructing the manager for a free user loads once right away.
        assertEquals(1, free.loads)
        free.manager.setActivity(a)
        free.listener.onAdFailed()
        // A failed load is not retried at once; after 5 s of looper time, loads goes from 1 to 2.
        assertEquals(1, free.loads)
        settle(5_000)
        assertEquals(2, free.loads)
    }

    @Test
    fun consent_afterClosedAd_atMostEvery72h_onlyForFreeUser() {
        val a = activity()
        val storage = ConsentTimestampStorage()
        val hour = 3_600_000L
        // Stores the last consent time, builds a new manager and fires an ad close. It then
        // reports whether a dialog appeared, dismissing it.
        fun closeAdWith(lastShown: Long, premium: Boolean = false): Boolean {
            storage.setLastConsentShown(lastShown)
            val f = Fixture(premium)
            settle()
            f.manager.setActivity(a)
            f.listener.onAdClosed()
            return latestDialog()?.also { it.dismiss() } != null
        }
        // 71 h since the last consent is under the 72 h gap, so no dialog appears. A premium user
        // gets none even after 73 h.
        assertFalse(closeAdWith(System.currentTimeMillis() - 71 * hour))
        assertFalse(closeAdWith(System.currentTimeMillis() - 73 * hour, premium = true))
        val before = System.currentTimeMillis()
        assertTrue(closeAdWith(before - 73 * hour))
        // The shown dialog stores the current time, so the stored value is at least before.
        assertTrue(storage.getLastConsentShown(-1) >= before)
    }
}
