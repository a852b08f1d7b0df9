/*
 * Drives the real main and premium activities under Robolectric and checks the analytics events
 * they report by reading Timber's log output. A planted Tree collects every "event ..." message
 * logged under the app's package name and also counts successful subscription purchase refreshes.
 * setUp and tearDown add and remove the tree and clear the billing client's test state, so nothing
 * leaks between tests. settle pumps the main looper, either for a fixed number of passes or until
 * a condition holds.
 */
package app.tasks

import android.os.Looper
import android.view.View
import androidx.fragment.app.DialogFragment
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.garrilia.features.iap.presentation.PrimeIapActivity
import com.garrilia.ui.PrimeMainActivity
import com.vpn.prime.R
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
import org.robolectric.shadows.ShadowLooper
import timber.log.Timber

/** Analytics (J17): screen, payment and rating events reach the registry's backends; purchases are re-read on resume. */
@RunWith(RobolectricTestRunner::class)
class TaskListenerRegistryTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val events = mutableListOf<String>()
    private var purchaseQueries = 0
    /**
     * The tree applies two filters. Analytics lines are tagged with the package name, start with
     * "event ", and are stored without that prefix, e.g. "payment_failed {}". A subscription
     * purchase refresh with result code 0 bumps purchaseQueries.
     */
    private val log = object : Timber.Tree() {
        override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
            if (tag == app.packageName && message.startsWith("event ")) events += message.removePrefix("event ")
            if (message.contains("(subs) refreshPurchases code [0]")) purchaseQueries++
        }
    }

    @Before
    fun setUp() = Timber.plant(log)

    @After
    fun tearDown() {
        // Timber trees are global, so the tree must be removed or later tests would keep feeding
        // these lists.
        Timber.uproot(log)
        BillingClient.resetTestState()
    }

    /**
     * With no condition, it runs 30 idle passes with 5 ms pauses, about 150 ms, for work that
     * finishes off the main thread. With a condition, it allows up to 1000 passes, about 5 s, and
     * returns as soon as the condition is true.
     */
    private fun settle(done: (() -> Boolean)? = null) {
        for (i in 0 until if (done == null) 30 else 1000) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done?.invoke() == true) return else Thread.sleep(5)
        }
    }

    @Test
    fun j17_screenPaymentAndRatingEvents_reachRegistry_purchasesRequeriedOnMainResume() {
        val main = Robolectric.buildActivity(PrimeMainActivity::class.java).setup()
        settle()
        assertTrue("screen_view {screen=PrimeMainActivity}" in events)
        // The refresh count is saved here so the test can show that the resume adds exactly one.
        val queries = purchaseQueries
        // Pausing and resuming the main activity must query purchases again.
        main.pause().resume()
        settle { purchaseQueries > queries }
        assertEquals(queries + 1, purchaseQueries)

        // These are product details for a yearly subscription at 39990000 micros, that is $39.99,
        // so the premium screen has a product to buy.
        BillingClient.addTestProductDetails(ProductDetails("""{"productId":"year_sub","type":"subs","subscriptionOfferDetails":
            [{"offerIdToken":"t","pricingPhases":[{"priceAmountMicros":39990000,"billingPeriod":"P1Y","priceCurrencyCode":"USD"}]}]}"""))
        val iap = Robolectric.buildActivity(PrimeIapActivity::class.java).setup().get()
        settle()
        assertTrue("screen_view {screen_name=premium_iap}" in events)
        // The continue button starts the purchase, which logs payment_start with the product id.
        iap.findViewById<View>(R.id.btn_continue).performClick()
        settle()
        // Ending the purchase flow with ERROR and no purchases is what produces payment_failed.
        BillingClient.completeTestPurchaseFlow(BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.ERROR).build(), null)
        settle { "payment_failed {}" in events }
        assertTrue(events.containsAll(listOf("payment_start {product_id=year_sub}", "payment_failed {}")))

        // Five stars in the rating dialog from the menu.
        main.get().findViewById<View>(R.id.btn_menu).performClick()
        settle()
        main.get().findViewById<View>(R.id.btn_rate_us).performClick()
        // The main-looper clock moves on 1 s so that delayed work runs before the dialog is looked
        // up by its tag.
        ShadowLooper.idleMainLooper(1000, MILLISECONDS)
        val dialog = main.get().supportFragmentManager.findFragmentByTag("rate_us_dialog") as DialogFragment
        // The star button with suffix 4 is the one the expected rated_5 event counts as five
        // stars.
        dialog.requireView().findViewById<View>(R.id.rate_star_btn_4).performClick()
        // The clock moves on 3 s after the star tap and again after the close tap, so delayed
        // reactions to each tap run before the next step.
        ShadowLooper.idleMainLooper(3000, MILLISECONDS)
        dialog.requireView().findViewById<View>(R.id.rate_now_close).performClick()
        ShadowLooper.idleMainLooper(3000, MILLISECONDS)
        assertTrue("rated_5_and_opened_store {}" in events)
    }
}
