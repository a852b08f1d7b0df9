/*
 * Drives the onboarding and premium purchase activities under Robolectric and checks their text,
 * timing and purchase results. RxJava's io work runs inline and its computation timers sit on a
 * TestScheduler. advance moves both that clock and the main looper by the same amount, so delayed
 * steps fire in order. The billing client's test hooks provide product details, the setup result
 * and the end of the purchase flow. tearDown resets these hooks and the Rx handlers, so nothing
 * carries into the next test.
 */
package com.garrilia.features.iap.presentation

import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.congrats.CongratsFragment
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.garrilia.features.iap.presentation.onboarding.PrimeOnboardingActivity
import com.garrilia.ui.PrimeMainActivity
import com.vpn.prime.R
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/** Onboarding (J2), the premium screen (J3) and the purchase through the Play Billing stand-in (J4). */
@RunWith(RobolectricTestRunner::class)
class PremiumScreensTest {
    /**
     * This virtual clock drives computation-scheduler timers and never moves on its own.
     */
    private val time = TestScheduler()

    @Before
    fun setUp() {
        // The trampoline runs io work on the calling thread at once, so results arrive without
        // waiting for a pool.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxJavaPlugins.setComputationSchedulerHandler { time }
    }

    @After
    fun tearDown() {
        RxJavaPlugins.reset()
        BillingClient.resetTestState()
    }

    /**
     * Fifty idle passes with 3 ms pauses, about 150 ms in all, let work handed back to the main
     * thread land.
     */
    private fun settle() = repeat(50) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(3) }

    private fun advance(ms: Long) {
        time.advanceTimeBy(ms, MILLISECONDS)
        // The main looper's clock moves too, so Handler delays of the same length run in step with
        // the Rx timers.
        ShadowLooper.idleMainLooper(ms, MILLISECONDS)
        settle()
    }

    /** Play's details for the app's subscription: $39.99 a year, with a 7-day free trial or none. */
    private fun offerYearSub(trial: Boolean = true) = BillingClient.addTestProductDetails(ProductDetails("""{"productId":"year_sub",
        "type":"subs","subscriptionOfferDetails":[{"offerIdToken":"t","pricingPhases":[${if (trial) """
        {"priceAmountMicros":0,"billingPeriod":"P7D","priceCurrencyCode":"USD"},""" else ""}
        {"priceAmountMicros":39990000,"billingPeriod":"P1Y","priceCurrencyCode":"USD"}]}]}"""))

    private fun <T : Activity> launch(type: Class<T>): T = Robolectric.buildActivity(type).setup().get().also { settle() }

    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    private fun Activity.click(id: Int) {
        findViewById<View>(id).performClick()
        settle()
    }

    private fun complete(code: Int, vararg purchases: Purchase) {
        BillingClient.completeTestPurchaseFlow(BillingResult.newBuilder().setResponseCode(code).build(), purchases.toList())
        settle()
    }

    /**
     * This returns the text of the last TextView directly inside the content view, or null when
     * there is none, which is where these tests look for a toast message.
     */
    private fun Activity.toast(): String? = findViewById<ViewGroup>(android.R.id.content).let { content ->
        (0 until content.childCount).map { content.getChildAt(it) }.filterIsInstance<TextView>().lastOrNull()?.text?.toString()
    }

    @Test
    fun j2_onboarding_pagesFollowScroll_priceLine_continueBuys_limitedLinkOpensMain() {
        offerYearSub()
        // Not made visible: Robolectric's first draw moves the clock on by seconds, which would turn the pages.
        val activity = Robolectric.buildActivity(PrimeOnboardingActivity::class.java).create().start().postCreate(null).resume().get()
        settle()
        assertEquals("Secure connection", activity.text(R.id.title))
        // With the trial, the price is split over two lines: the free period first, then the
        // yearly price.
        assertEquals("7 days free", activity.text(R.id.trial_info_premium_1))
        assertEquals("then $39.99 per year", activity.text(R.id.trial_info_premium_2))
        assertEquals(View.INVISIBLE, activity.findViewById<View>(R.id.btn_continue_limited).visibility)

        // After 3 s the pages move on to the second one, about bandwidth.
        advance(3_000)
        assertEquals("Unlimited bandwidth", activity.text(R.id.title))
        assertEquals(activity.getString(R.string.prime_onboardingDescriptionBandwidth), activity.text(R.id.description))
        advance(1_000)
        // The limited-use link appears 4 s after start.
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.btn_continue_limited).visibility)

        activity.click(R.id.btn_continue)
        // Continue launches the purchase for year_sub.
        assertEquals("year_sub", BillingClient.getLastLaunchedProductId())

        activity.click(R.id.btn_continue_limited)
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(PrimeMainActivity::class.java.name, next.component?.className)
        // The main screen opens as a fresh task, which clears onboarding from the back stack.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK, next.flags)
    }

    @Test
    fun j3_iapScreen_priceLine_buyStartsPurchase_backClosesWithOk() {
        offerYearSub()
        val activity = launch(PrimeIapActivity::class.java)
        // On this screen the trial and the price share one line.
        assertEquals("7 days free, then $39.99 per year", activity.text(R.id.trial_info_premium))
        activity.click(R.id.btn_continue)
        assertEquals("year_sub", BillingClient.getLastLaunchedProductId())

        // Back is swallowed until the close link shows after 4 s.
        activity.onBackPressed()
        assertFalse(activity.isFinishing)
        // After 4 s the close link shows, and back then finishes the screen with RESULT_OK.
        advance(4_000)
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }

    @Test
    fun j4_purchase_reportedPurchaseRefusedByKeyCheck_userStaysFree_cancelCloses() {
        offerYearSub()
        val activity = launch(PrimeIapActivity::class.java)
        activity.click(R.id.btn_continue)
        // The purchase comes back as OK, but its signature is refused by the key check. As a
        // result the user stays free, no congratulations fragment is added, and the screen stays
        // open.
        complete(BillingResponseCode.OK, Purchase("""{"productId":"year_sub","purchaseToken":"p","purchaseState":1}""", "c2ln"))
        assertFalse(activity.interstitialAdManager.isAdFree())
        assertFalse(activity.supportFragmentManager.fragments.any { it is CongratsFragment })
        assertFalse(activity.isFinishing)

        // Cancelling in the flow closes the screen.
        complete(BillingResponseCode.USER_CANCELED)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun purchaseError_showsErrorToastFor2s_screenStays_noTrialPriceLine() {
        offerYearSub(trial = false)
        val activity = launch(PrimeIapActivity::class.java)
        // Without the trial, the line carries the yearly price alone.
        assertEquals("$39.99 per year", activity.text(R.id.trial_info_premium))
        activity.click(R.id.btn_continue)
        complete(BillingResponseCode.ERROR)
        // A billing error shows the error message, which is gone 2 s later while the screen stays
        // open.
        assertEquals(activity.getString(R.string.prime_iapInAppBillingError), activity.toast())
        advance(2_000)
        assertNull(activity.toast())
        assertFalse(activity.isFinishing)
    }

    @Test
    fun billingUnavailable_loadingShown_after10sErrorToastThenCloses() {
        // The billing setup will answer BILLING_UNAVAILABLE.
        BillingClient.setTestSetupResponseCode(BillingResponseCode.BILLING_UNAVAILABLE)
        val activity = launch(PrimeIapActivity::class.java)
        // While setup is unresolved, a progress dialog is shown.
        val progress = ShadowDialog.getLatestDialog() as ProgressDialog
        assertTrue(progress.isShowing)
        advance(9_000)
        assertNull(activity.toast())
        // At 10 s the progress dialog closes and the unavailable message shows; 4.5 s after that
        // the screen closes.
        advance(1_000)
        assertFalse(progress.isShowing)
        assertEquals(activity.getString(R.string.prime_iapGoogleServiceNotAvailable), activity.toast())
        assertFalse(activity.isFinishing)
        advance(4_500)
        assertTrue(activity.isFinishing)
    }
}
