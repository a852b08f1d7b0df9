/*
 * Drives the menu and support screens of the main activity through their views. The activity is
 * built once per test instance, and screen finds the fragment currently shown. click, type and
 * answerDialog each idle the main looper afterwards, so navigation and text watchers have run
 * before the next assertion. Started activities are read from the activity's shadow, and each read
 * consumes one.
 */
package com.garrilia.features.settings

import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.garrilia.features.iap.presentation.PrimeIapActivity
import com.garrilia.features.settings.menu.PrimeMenuFragment
import com.garrilia.features.settings.support.info.PrimeSupportInfoFragment
import com.garrilia.features.settings.support.message.PrimeSupportMessageFragment
import com.garrilia.ui.PrimeMainActivity
import com.vpn.prime.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The menu (J9), the support reasons (J10) and the support message (J11), reached from the main screen. */
@RunWith(RobolectricTestRunner::class)
class SettingsScreensTest {
    /**
     * JUnit makes a new test instance for every test, so each test starts on its own freshly
     * created main activity.
     */
    private val activity = Robolectric.buildActivity(PrimeMainActivity::class.java).setup().get()

    /**
     * The activity's primary navigation fragment is the navigation host, and the primary
     * navigation fragment of the host's child manager is the screen now shown.
     */
    private fun screen(): Fragment =
        activity.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.primaryNavigationFragment!!

    /**
     * This fails at once with a null pointer error if the current screen has no view with that id.
     */
    private fun view(id: Int): View = screen().requireView().findViewById<View>(id)!!

    private fun click(id: Int) {
        view(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun type(text: String) {
        (view(R.id.message) as EditText).setText(text)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * This takes the next started activity off the queue, so each call sees a new one.
     */
    private fun started(): Intent = shadowOf(activity).nextStartedActivity

    /**
     * The path goes to the menu, then contact support, then a reason, which opens the message
     * screen for that reason.
     */
    private fun openMessage(reasonButton: Int = R.id.btn_reason_slow_internet) {
        click(R.id.btn_menu)
        click(R.id.btn_contact_support)
        click(reasonButton)
    }

    private fun answerDialog(button: Int) {
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun j9_menuButtons_openPremiumShareSourceAndSupport() {
        click(R.id.btn_menu)
        assertTrue(screen() is PrimeMenuFragment)
        click(R.id.btn_go_premium)
        assertEquals(PrimeIapActivity::class.java.name, started().component!!.className)
        click(R.id.btn_share)
        // Sharing launches a chooser, and the ACTION_SEND intent rides in the chooser's
        // EXTRA_INTENT.
        assertEquals(Intent.ACTION_SEND, started().getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.action)
        click(R.id.btn_open_source)
        // The open-source button opens an https link.
        assertEquals("https", started().data!!.scheme)
        click(R.id.btn_contact_support)
        assertTrue(screen() is PrimeSupportInfoFragment)
    }

    @Test
    fun j10_eachReason_opensMessageNamingIt_blankBackLeaves() {
        click(R.id.btn_menu)
        click(R.id.btn_contact_support)
        mapOf(
            R.id.btn_reason_connection_problems to "Connection problems",
            R.id.btn_reason_slow_internet to "Slow internet",
            R.id.btn_reason_other to "Other problem",
        ).forEach { (button, title) ->
            click(button)
            // The message field's hint names the chosen reason.
            assertEquals("Describe your problem: $title", (view(R.id.message) as EditText).hint.toString())
            // With the message still blank, back returns to the reasons without asking.
            activity.onBackPressed()
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue(screen() is PrimeSupportInfoFragment)
        }
    }

    @Test
    fun j11_send_mailsTitleBlankLineTrimmedText() {
        openMessage()
        // Leading and trailing spaces and the newline are trimmed, so the text becomes "no speed".
        type("  no speed \n")
        click(R.id.btn_continue)
        val mail = started().getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        // The mail body is the reason title, a blank line, the trimmed text, another blank line,
        // and then device details starting with "Android SDK".
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT)!!.startsWith("Slow internet\n\nno speed\n\nAndroid SDK"))
        // Sending hands the mail to a chooser and stays on the message screen.
        assertTrue(screen() is PrimeSupportMessageFragment)
    }

    @Test
    fun sendIsEnabledOnlyWithText() {
        openMessage()
        // Send is disabled while the message is empty and follows every change of the text.
        assertFalse(view(R.id.btn_continue).isEnabled)
        type("x")
        assertTrue(view(R.id.btn_continue).isEnabled)
        type("")
        assertFalse(view(R.id.btn_continue).isEnabled)
    }

    @Test
    fun closeWithText_asksToConfirm_cancelStays_closeLeaves() {
        openMessage(R.id.btn_reason_other)
        type("draft")
        click(R.id.btn_close)
        // With a draft typed, close asks for confirmation, and the negative button keeps the draft
        // screen.
        answerDialog(DialogInterface.BUTTON_NEGATIVE)
        assertTrue(screen() is PrimeSupportMessageFragment)
        click(R.id.btn_close)
        // The positive button leaves the draft and returns to the reasons.
        answerDialog(DialogInterface.BUTTON_POSITIVE)
        assertTrue(screen() is PrimeSupportInfoFragment)
    }
}
