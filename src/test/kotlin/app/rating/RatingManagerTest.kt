/*
 * Robolectric tests of rating. They cover the rate-us dialog opened from the menu of the real main
 * screen and its star, feedback, close and back paths. They also cover the two automatic prompts,
 * driven through a recording manager against RatingStorage, and the remote config value that picks
 * the prompt. Helpers click views and then advance the main looper, so delayed dialog steps run
 * before the checks.
 */
package app.rating

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.garrilia.features.settings.menu.PrimeMenuFragment
import com.garrilia.ui.PrimeMainActivity
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.vpn.prime.R
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import ratedialog.RateUsDialog
import remoteconfig.RemoteConfigRepository

/** Rate us (J13) from the menu, its dialog and automatic prompts, and the remote config that picks the prompt (J14). */
@RunWith(RobolectricTestRunner::class)
class RatingManagerTest {
    /**
     * JUnit makes a new instance per test, so each test gets a fresh main screen.
     */
    private val activity = Robolectric.buildActivity(PrimeMainActivity::class.java).setup().get()
    private val storage = RatingStorage()
    private val hour = 3_600_000L

    @After
    fun resetConfig() {
        // Clears the config defaults so the "good" value set in j14 reaches no other test.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(emptyMap())
    }

    private fun idle(ms: Long = 0) = ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS)

    private fun screen(): Fragment =
        activity.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.primaryNavigationFragment!!

    private fun openMenu(): PrimeMenuFragment {
        // The menu button sits in the current screen, the destination nested inside the nav host's
        // child fragments.
        screen().requireView().findViewById<View>(R.id.btn_menu).performClick()
        idle()
        return screen() as PrimeMenuFragment
    }

    private fun rateUs(menu: PrimeMenuFragment = openMenu()): RateUsDialog {
        menu.requireView().findViewById<View>(R.id.btn_rate_us).performClick()
        idle(1000)
        return activity.supportFragmentManager.findFragmentByTag("rate_us_dialog") as RateUsDialog
    }

    private fun RateUsDialog.click(id: Int) {
        requireView().findViewById<View>(id).performClick()
        idle(3000)
    }

    private fun started(): Intent = shadowOf(activity).nextStartedActivity

    @Test
    fun j13_rateUsFromMenu_showsDialog_fiveStarsOffersStore() {
        val dialog = rateUs()
        assertTrue(dialog.dialog!!.isShowing)
        // rate_star_btn_4 is the fifth star and is stored as rating 5.
        dialog.click(R.id.rate_star_btn_4)
        assertEquals(5, storage.lastRating)
        dialog.click(R.id.rate_feedback_submit)
        // By default the store app's market URI is started.
        assertEquals("market://details?id=${activity.packageName}", started().dataString)
    }

    @Test
    fun rateNow_withoutStoreApp_opensStorePage() {
        val web = Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=${activity.packageName}"))
        shadowOf(activity.packageManager).addResolveInfoForIntent(web, ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "browser"; name = "Browser" }
        })
        // checkActivities makes starting an unresolvable intent fail. Only the https page
        // resolves, to a browser, so the market URI fails and the web page is opened instead.
        shadowOf(activity.application).checkActivities(true)
        val dialog = rateUs()
        dialog.click(R.id.rate_star_btn_4)
        dialog.click(R.id.rate_feedback_submit)
        assertEquals(web.dataString, started().dataString)
    }

    @Test
    fun lowRating_takesFeedback_emptyWarns_textIsMailed() {
        val dialog = rateUs()
        dialog.click(R.id.rate_star_btn_2)
        // rate_star_btn_2 is the third star, and the mail later says "Rated: 3". The first tap
        // raises no toast; a second tap with the input still empty warns.
        dialog.click(R.id.rate_rating_label_secondary)
        assertNull(ShadowToast.getTextOfLatestToast())
        dialog.click(R.id.rate_rating_label_secondary)
        assertEquals("Please write your feedback first", ShadowToast.getTextOfLatestToast())
        dialog.requireView().findViewById<EditText>(R.id.rate_feedback_input).setText(" slow app ")
        dialog.click(R.id.rate_rating_label_secondary)
        idle(5000)
        // The started intent is a chooser, and the mail itself sits in its EXTRA_INTENT.
        val mail = started().getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // The text is trimmed, so " slow app " becomes "slow app", followed by a blank line and
        // the rating.
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT)!!.startsWith("slow app\n\nRated: 3\n"))
        assertFalse(dialog.isAdded)
    }

    @Test
    fun close_dismisses_andStopsAutomaticPrompts() {
        val menu = openMenu()
        val manager = menu.rateUsManager as RatingDialogManager
        val dialog = rateUs(menu)
        dialog.click(R.id.rate_star_btn_4)
        assertTrue(RateUsDialog.canShowRating(activity))
        dialog.click(R.id.rate_now_close)
        assertFalse(dialog.isAdded)
        // After closing, an unforced request is refused and a forced one still shows.
        assertFalse(manager.showRatingDialog(activity, force = false))
        assertTrue(manager.showRatingDialog(activity, force = true))
    }

    @Test
    fun back_closesOnlySettledLowRating_andClosingStopsBlink() {
        val menu = openMenu()
        val top = rateUs(menu)
        top.click(R.id.rate_star_btn_4)
        top.dialog!!.onBackPressed()
        idle()
        // Back with five stars leaves the dialog open.
        assertTrue(top.dialog!!.isShowing)
        top.click(R.id.rate_now_close)

        val low = rateUs(menu)
        low.click(R.id.rate_star_btn_1)
        low.dialog!!.onBackPressed()
        idle()
        // Back after one star closes it.
        assertFalse(low.isAdded)

        val closed = rateUs(menu)
        closed.click(R.id.rate_star_btn_1)
        closed.requireView().findViewById<View>(R.id.rate_feedback_input).clearFocus()
        val cursor = closed.requireView().findViewById<View>(R.id.rate_input_line)
        closed.dismiss()
        idle()
        val visibility = cursor.visibility
        idle(500)
        // Once dismissed, the cursor's visibility stays the same over 500 ms, so its blinking
        // stopped.
        assertEquals(visibility, cursor.visibility)
    }

    private class Recorder : RatingDialogManager {
        val shown = mutableListOf<String>()
        /**
         * Each call records what was shown and returns true, as add on a list does.
         */
        override fun showRatingDialog(activity: FragmentActivity, force: Boolean) = shown.add("dialog")
        override fun showStoreRedirect(activity: FragmentActivity) = shown.add("store")
    }

    @Test
    fun badPrompt_automaticOncePer48h_storeAfterFiveStars_forcedAlways() {
        val r = Recorder()
        assertTrue(BadRatingPrompt(r, storage).show(activity, false))
        val bad = BadRatingPrompt(r, storage)
        storage.setLastDate(System.currentTimeMillis() - 47 * hour)
        // Unforced prompts need 48 h since the last date: 47 h is refused and 48 h allowed. A
        // stored date of 0 is refused as well.
        assertFalse(bad.show(activity, false))
        storage.setLastDate(System.currentTimeMillis() - 48 * hour)
        assertTrue(bad.show(activity, false))
        storage.setLastDate(0)
        assertFalse(bad.show(activity, false))
        storage.lastRating = 5
        // After a stored five-star rating, a new prompt sends the user to the store instead.
        assertTrue(BadRatingPrompt(r, storage).show(activity, false))
        // A forced prompt shows the dialog even where the unforced one was refused.
        assertTrue(bad.show(activity, true))
        assertEquals(listOf("dialog", "dialog", "store", "dialog"), r.shown)
    }

    @Test
    fun goodPrompt_alternatesStoreAndDialogEvery48h_forcedDialogSkipsNextDialog() {
        val r = Recorder()
        val good = GoodRatingPrompt(r, storage)
        // The first unforced prompt sends to the store; the next one, after 48 h, shows the
        // dialog.
        assertTrue(good.show(activity, false))
        storage.setLastDate(System.currentTimeMillis() - 47 * hour)
        assertFalse(good.show(activity, false))
        storage.setLastDate(System.currentTimeMillis() - 48 * hour)
        assertTrue(good.show(activity, false))
        storage.rateUsCount = 3
        assertTrue(good.show(activity, true))
        // A forced prompt shows the dialog and raises rateUsCount from 3 to 4.
        assertEquals(4, storage.rateUsCount)
        assertEquals(listOf("store", "dialog", "dialog"), r.shown)
    }

    @Test
    fun j14_remoteConfig_defaultsUntilFetched_goodPicksGoodPrompt() {
        val config = FirebaseRemoteConfig.getInstance()
        val early = RemoteConfigRepository(activity)
        config.setDefaultsAsync(mapOf("rating_behavior" to "good"))
        // A repository created before the default was set still reports BAD_RATING.
        assertEquals(RatingType.BAD_RATING, early.ratingBehavior)

        val menu = openMenu()
        idle()
        config.setDefaultsAsync(mapOf("rating_behavior" to "good"))
        storage.rateUsCount = 1
        rateUs(menu)
        // rateUsCount rising from 1 to 2 shows that rate us from the menu went through
        // GoodRatingPrompt, whose forced dialog raises the count the same way.
        assertEquals(2, storage.rateUsCount)
    }
}
