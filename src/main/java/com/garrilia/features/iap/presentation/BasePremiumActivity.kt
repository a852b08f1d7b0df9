/*
 * Base class for premium purchase screens. Subclasses supply the close, purchase and price views,
 * the product `Single` and a screen name, and must call initCommonUI from onCreate, or onStart
 * throws. initCommonUI watches the billing init state to drive a progress dialog or a failure
 * toast that closes the screen, and may load product details to fill priceView. A purchase runs
 * through subscribe, which allows one purchase at a time. Success shows a congrats dialog that
 * closes itself after 4 seconds, and errors either show a toast or finish the screen. Rx work is
 * held in compositeDisposable, except the close-button delay, which has its own disposable;
 * onDestroy disposes both.
 */
package com.garrilia.features.iap.presentation

import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import api.InitStateSource
import api.SubProductsSource
import app.billing.PurchaseFlow
import app.iap.analytics.PurchaseAnalytics
import com.github.johnpersano.supertoasts.library.Style
import com.github.johnpersano.supertoasts.library.SuperActivityToast
import com.github.johnpersano.supertoasts.library.SuperToast
import com.github.johnpersano.supertoasts.library.utils.PaletteUtils
import com.vpn.prime.R
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import base.BaseActivity
import model.BillingError
import model.InitState
import model.PeriodUnit
import model.SubProduct
import model.SubProductDetails
import app.util.FadeHelper
import app.congrats.CongratsFragment
import common.CrashReporter
import remoteconfig.RemoteConfigRepository
import xb.ScreenTracker
import io.reactivex.rxjava3.kotlin.plusAssign
import billing.ProductCatalog

abstract class BasePremiumActivity : BaseActivity(), CongratsFragment.CloseListener {

    @Inject
    lateinit var purchaseFlow: PurchaseFlow

    @Inject
    lateinit var skuDetailsProvider: SubProductsSource

    @Inject
    lateinit var initReader: InitStateSource

    @Inject
    lateinit var productCatalog: ProductCatalog

    @Inject
    lateinit var remoteConfig: RemoteConfigRepository

    @Inject
    lateinit var navigationAnalytics: PurchaseAnalytics

    private var progressDialog: ProgressDialog? = null
    /**
     * Stored apart from compositeDisposable so that the READY state can stop the init-state stream
     * early.
     */
    private var stateDisposable: Disposable? = null
    private var hideDelayDisposable: Disposable? = null
    private var toast: SuperToast? = null
    /**
     * Non-null and not disposed while a purchase is running; subscribe checks it to reject a
     * second tap.
     */
    private var subscribeDisposable: Disposable? = null
    private var overlayVisible = false
    /**
     * Set at the end of initCommonUI and checked in onStart.
     */
    private var commonUiInitialized = false
    /**
     * True from scheduleShowCloseButton until the button is shown again; while true, back presses
     * are ignored.
     */
    private var closeButtonHidden = false
    /**
     * `NONE` is enough because the value is read only in onResume, on the main thread.
     */
    private val closeButtonTopLazy: Float by lazy(LazyThreadSafetyMode.NONE) {
        resources.getDimension(R.dimen.primeIapBtnCloseTop)
    }

    protected val isCloseButtonHidden: Boolean get() = closeButtonHidden
    /**
     * onResume reads this to decide whether to move the close button below display cutouts.
     */
    open val isOverlayVisible: Boolean get() = overlayVisible

    private val compositeDisposable = CompositeDisposable()

    abstract val closeButton: View?
    abstract val purchaseButton: View?
    abstract val priceView: TextView?
    protected abstract val subProduct: Single<SubProduct>
    protected abstract val screenName: String
    /**
     * When false, initCommonUI does not load product details and leaves priceView unchanged.
     */
    protected open fun shouldLoadProducts(): Boolean = true

    // --- Lifecycle helpers ---

    private fun isAlive(): Boolean = !isFinishing && !isDestroyed

    private fun finishIfAlive() {
        if (isAlive()) finish()
    }

    private fun showCloseButton() {
        closeButton?.let { button ->
            if (!isFinishing && button.visibility != View.VISIBLE) {
                FadeHelper.fadeIn(button, 300L)
            }
        }
        // Cleared even when there is no close button, so back presses work again.
        closeButtonHidden = false
    }

    // --- State handling ---

    private fun handleState(state: InitState) {
        when (state) {
            // Both loading states show the same message; showProgress reuses a dialog that is
            // already open.
            InitState.BP_LOADING -> showProgress(R.string.prime_iapLoading)

            InitState.PRICE_LOADING -> showProgress(R.string.prime_iapLoading)

            InitState.READY -> {
                // After READY, later states are ignored because the stream is disposed here.
                stateDisposable?.dispose()
                dismissProgress()
                toast?.takeIf { it.isShowing }?.dismiss()
            }

            InitState.GOOGLE_IS_NOT_AVAILABLE -> {
                dismissProgress()
                // This branch also handles a timeout or error, which is mapped to this state. The
                // toast lasts 4.5 seconds and its dismissal finishes the activity.
                toast = SuperActivityToast.create(this, Style(), 1)
                    .setText(getString(R.string.prime_iapGoogleServiceNotAvailable))
                    .setDuration(4500)
                    .setFrame(2)
                    .setColor(PaletteUtils.getSolidColor("FF5722"))
                    .setOnDismissListener { _, _ -> finishIfAlive() }
                    .setAnimations(4)
                toast?.show()
            }

            else -> {}
        }
    }

    // --- Subscription ---

    private fun handleSubscribed() {
        if (!isAlive()) return
        // Waits until the activity is resumed, for example when the billing result arrives while
        // another screen is on top, so the fragment is not shown while stopped.
        lifecycleScope.launchWhenResumed {
            showCongratsDialog()
        }
    }

    private fun showCongratsDialog() {
        val fragment = CongratsFragment.create().setListener(this)
        fragment.show(supportFragmentManager)

        // Closes the dialog after 4 seconds. It is added to compositeDisposable so that destroying
        // the activity cancels the timer.
        compositeDisposable += Completable.complete()
            .subscribeOn(Schedulers.io())
            .delay(4, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { fragment.dismissWithTransition() },
                { CrashReporter.report(it) }
            )
    }

    // --- Progress dialog ---

    private fun showProgress(messageResId: Int) {
        val dialog = progressDialog
        // Reuses an open dialog and only changes its text, so dialogs never stack.
        if (dialog != null && dialog.isShowing) {
            dialog.setMessage(getString(messageResId))
            return
        }

        val newDialog = ProgressDialog(this).also { progressDialog = it }
        // Not cancelable, so the user cannot skip the loading state.
        newDialog.setCancelable(false)
        newDialog.setMessage(getString(messageResId))
        newDialog.show()
    }

    private fun dismissProgress() {
        // Skipped while finishing; onDestroy dismisses the dialog directly.
        if (!isAlive()) return
        progressDialog?.takeIf { it.isShowing }?.let {
            it.dismiss()
            progressDialog = null
        }
    }

    // --- Close button visibility ---

    /**
     * Cancels the pending delayed reveal of the close button.
     */
    private fun cancelHideDelay() {
        // Set to null after disposal, so a later call does nothing.
        hideDelayDisposable?.takeIf { !it.isDisposed }?.let {
            it.dispose()
            hideDelayDisposable = null
        }
    }

    // --- Billing error handling ---

    private fun handleBillingError(throwable: Throwable) {
        if (!isAlive()) return

        // Unavailable billing is ignored, a cancelled purchase closes the screen, and any other
        // error shows a 2-second red toast while the screen stays open.
        when (throwable) {
            is BillingError.BillingUnavailableError -> {
                // Silently ignore
            }

            is BillingError.BillingCancelledError -> {
                finishIfAlive()
            }

            else -> {
                SuperActivityToast.create(this, Style(), 1)
                    .setText(getString(R.string.prime_iapInAppBillingError))
                    .setDuration(2000)
                    .setFrame(2)
                    .setColor(PaletteUtils.getSolidColor("F44336"))
                    .setAnimations(4)
                    .show()
            }
        }
    }

    // --- Purchase flow ---

    protected abstract fun onPurchaseClicked()

    protected fun subscribe(subProduct: Single<SubProduct>, isMain: Boolean) {
        val existing = subscribeDisposable
        // Returns without starting anything while the previous purchase subscription is still
        // active.
        if (existing != null && !existing.isDisposed) return

        val disposable = purchaseFlow.subscribe(this, subProduct, isMain)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { handleSubscribed() },
                { handleBillingError(it) }
            )

        compositeDisposable.add(disposable)
        subscribeDisposable = disposable
    }

    // --- Price formatting ---

    protected fun formatPrice(currencyCode: String, price: Double): String {
        // Uses US formatting with 0 to 2 decimals, so ("USD", 5.0) gives "$5" and ("EUR", 4.99)
        // gives "€4.99". Currency.getInstance throws for an unknown currency code.
        val formatter = NumberFormat.getCurrencyInstance(Locale.US).apply {
            maximumFractionDigits = 2
            minimumFractionDigits = 0
            currency = Currency.getInstance(currencyCode)
        }
        // Removes any space the formatter puts between the symbol and the number.
        return formatter.format(price).replace(" ", "")
    }

    // --- Common UI ---

    fun initCommonUI() {
        purchaseButton?.setOnClickListener { onPurchaseClicked() }
        // The close button goes through onBackPressed, so the hidden-button rule and subclass
        // overrides apply to it too.
        closeButton?.setOnClickListener { onBackPressed() }

        // Observe init state with a 10-second timeout fallback
        val stateDisposable = initReader.observeInitState()
            .timeout(10, TimeUnit.SECONDS)
            .onErrorReturnItem(InitState.GOOGLE_IS_NOT_AVAILABLE)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { handleState(it) }
        // Held both in the composite, which covers destroy, and in the field, which lets READY
        // stop it early.
        compositeDisposable.add(stateDisposable)
        this.stateDisposable = stateDisposable

        if (shouldLoadProducts()) {
            // Maps the product to its details on the io scheduler. Errors are only reported, so
            // priceView stays as it was.
            compositeDisposable.add(subProduct
                .flatMapObservable { skuDetailsProvider.getSubProductDetails(it) }
                .subscribeOn(Schedulers.io())
                .map { it.details }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { showPriceDetails(it) },
                    { CrashReporter.report(it) }
                ))
        }

        commonUiInitialized = true
    }

    protected open fun showPriceDetails(details: SubProductDetails) {
        priceView?.let { view ->
            view.text = if (details.trialDays > 0) {
                getString(
                    R.string.prime_iapFreeTrialAndPrice,
                    details.trialDays.toString(), 
                    formatDetailPrice(details),
                    getPeriodName(details)
                )
            } else {
                getString(
                    R.string.prime_iapNoTrial,
                    formatDetailPrice(details),
                    getPeriodName(details)
                )
            }
            view.visibility = View.VISIBLE
        }
    }

    protected fun formatDetailPrice(details: SubProductDetails): String {
        return formatPrice(details.currency, details.price)
    }

    protected fun getPeriodName(details: SubProductDetails): String {
        // Any period other than YEAR shows the month label.
        return getString(
            if (details.period == PeriodUnit.YEAR) R.string.prime_iapYear 
            else R.string.prime_iapMonth
        )
    }

    // --- Navigation ---

    override fun onBackPressed() {
        // Back does nothing while the close button is hidden; otherwise the screen ends with
        // RESULT_OK and an empty Intent.
        if (!closeButtonHidden) {
            setResult(Activity.RESULT_OK, Intent())
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        navigationAnalytics.trackScreen(screenName)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The delay disposable is not in the composite, so it has to be cancelled here.
        cancelHideDelay()
        compositeDisposable.dispose()
        progressDialog?.dismiss()
    }

    override fun onResume() {
        super.onResume()
        ScreenTracker.track(this)

        if (isOverlayVisible) {
            closeButton?.let { button ->
                button.post { CutoutHelper.avoidCutouts(button, window, closeButtonTopLazy) }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Fails on the first start if a subclass never called initCommonUI.
        if (!commonUiInitialized) {
            throw RuntimeException("Don't forget to call 'initCommonUI' in onCreate")
        }
    }

    override fun onCongratsClosed() {
        finishIfAlive()
    }

    // --- Close button timing ---

    protected fun scheduleShowCloseButton(delayMs: Long) {
        // Does nothing without a close button. INVISIBLE keeps the button's layout space while
        // hidden, and closeButtonHidden blocks back presses until it is shown.
        closeButton?.let { close ->
            close.visibility = View.INVISIBLE
            closeButtonHidden = true

            // For example, a delay of 3000 fades the button in after 3 seconds.
            hideDelayDisposable = Single.just(0)
                .delay(delayMs, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .ignoreElement()
                .subscribe(
                    { showCloseButton() },
                    {
                        CrashReporter.report(it)
                        // The button is shown even if the timer fails, so the user is not left
                        // without a way to close.
                        showCloseButton()
                    }
                )
        }
    }

    protected fun startPurchase() {
        // Always purchases the subclass's subProduct with isMain set to true.
        subscribe(subProduct, true)
    }

    companion object
}
