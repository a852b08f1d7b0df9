/*
 * Wraps the Play Billing client behind IapBillingClient: it connects when constructed, reconnects
 * after failures, queries subscription purchases and then in-app purchases, verifies each
 * purchased item against the license key, and publishes the accepted ones through a behavior relay
 * keyed by product id. Purchases reach processPurchases by two paths, the refresh queries and the
 * onPurchasesUpdated callback. Accepted purchases go to PurchaseAcknowledger, whose success
 * callback notifies the listener and forces an immediate refresh. The relay's map is shared state,
 * read and changed in place inside the synchronized processPurchases. Failures are recorded to
 * iapCrashlytics, and any SERVICE_DISCONNECTED code triggers a reconnect.
 */
package app.billing

import android.app.Activity
import android.content.Context
import billing.BillingListener
import billing.IapBillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryPurchasesParams
import com.jakewharton.rxrelay3.BehaviorRelay
import core.IapCrashlytics
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.schedulers.Schedulers
import model.BillingError
import model.ProductInfo
import model.PurchaseVerificationError
import timber.log.Timber
import java.util.concurrent.TimeUnit

/**
 * Implements the billing listener, the acknowledger and loader callbacks and the public client
 * interface, so `this` is passed as the callback object to the billing client and both helpers.
 */
internal class GoogleIapBilling(
    context: Context,
    private val licenseKey: String,
    private val listener: BillingListener,
    private val iapCrashlytics: IapCrashlytics
) : PurchasesUpdatedListener, PurchaseCallbacks, SkuErrorListener, IapBillingClient {
    private val billingClient: BillingClient
    /**
     * Keyed by each purchase's first product id, so a newer purchase of the same product replaces
     * the older entry. Stays empty (no value) until the first processPurchases call, which always
     * leaves at least an empty map in it.
     */
    private val _purchasesRelay: BehaviorRelay<MutableMap<String, Purchase>> = BehaviorRelay.create()
    private val purchaseAcknowledger: PurchaseAcknowledger
    private val productDetailsQuery: SkuDetailsLoader
    private val disposables = CompositeDisposable()
    /**
     * Handle of the queued refresh: queueRefreshPurchases skips while it is still live, and
     * cancelAndRefreshPurchases disposes it before running its own refresh.
     */
    private var refreshDisposable: Disposable? = null
    /**
     * Compared in setupError so a setup error identical to the last reported one is not sent
     * again.
     */
    private var lastErrorMessage = ""

    /**
     * Created on the first verifyPurchase call.
     */
    private val verifier by lazy { PurchaseVerifier() }

    init {
        // setListener(this) routes every purchase result from the billing flow to
        // onPurchasesUpdated.
        billingClient = BillingClient.newBuilder(context)
            .setListener(this)
            .enablePendingPurchases()
            .build()

        // Both helpers get `this` as their callback target, so their outcomes come back through
        // onPurchaseUpdated, onPurchaseFailed and onSkuDetailsError.
        purchaseAcknowledger = PurchaseAcknowledger(billingClient, this)
        productDetailsQuery = SkuDetailsLoader(billingClient, this)

        // Runs last so every field the setup callbacks touch is already assigned.
        reconnect()
    }

    // ######################################### FETCH PURCHASES #########################################

    override fun refreshPurchases(immediately: Boolean, onReady: (() -> Unit)?) {
        Timber.w("IapBilling.GoogleCore refreshPurchases immediate [$immediately] listener [${onReady != null}]")
        // Immediate refreshes run on the caller's thread and override a pending queued one; queued
        // ones hop to the io scheduler.
        if (immediately) cancelAndRefreshPurchases(onReady) else queueRefreshPurchases(onReady)
    }

    private fun queueRefreshPurchases(onReady: (() -> Unit)?) {
        // A queued request is dropped, and its onReady never called, when the client is not
        // connected or a queued refresh has not yet run; successful setup itself queues a refresh
        // later.
        if (!billingClient.isReady) return
        if (refreshDisposable?.isDisposed == false) return

        Timber.d("IapBilling.GoogleCore queueRefreshPurchases")

        // Completes at once on the io scheduler, so the refresh runs there; the callback observer
        // reports disposed after it runs, which re-opens the queue.
        refreshDisposable = Completable
            .complete()
            .subscribeOn(Schedulers.io())
            .subscribe { startRefreshPurchases(onReady) }
            .also { disposables.add(it) }
    }

    private fun cancelAndRefreshPurchases(onReady: (() -> Unit)?) {
        refreshDisposable?.dispose()
        startRefreshPurchases(onReady)
    }

    private fun startRefreshPurchases(onReady: (() -> Unit)?) {
        Timber.i("IapBilling.GoogleCore startRefreshPurchases START listener [${onReady != null}]")

        // Runs the two queries one after the other: INAPP starts only after SUBS has answered, and
        // onReady fires once both have answered, whether each succeeded or not.
        queryPurchasesAsync(BillingClient.ProductType.SUBS) {
            Timber.i("IapBilling.GoogleCore startRefreshPurchases SUBS DONE listener [${onReady != null}]")

            queryPurchasesAsync(BillingClient.ProductType.INAPP) {
                Timber.i("IapBilling.GoogleCore startRefreshPurchases IN-APP DONE listener [${onReady != null}]")

                onReady?.invoke()
            }
        }
    }

    private fun queryPurchasesAsync(skuType: String, onReady: () -> Unit) {
        billingClient.queryPurchasesAsync(
            QueryPurchasesParams.newBuilder()
                .setProductType(skuType)
                .build()
        ) { billingResult, purchases ->
            val code = billingResult.responseCode
            val message = billingResult.debugMessage

            Timber.w("IapBilling.GoogleCore ($skuType) refreshPurchases code [$code]")

            // A failed query leaves the relay untouched, so previously accepted purchases stay
            // published.
            if (code == BillingClient.BillingResponseCode.OK) processPurchases(purchases, skuType) else {
                iapCrashlytics.recordError(RuntimeException(formatError("refreshPurchases $skuType", code, message)))

                retryIfDisconnected(code)
            }

            // Called on both branches so the chained INAPP query and the caller's onReady still
            // run after an error.
            onReady.invoke()
        }
    }

    // ######################################### PROCESS PURCHASES #########################################

    @Synchronized
    private fun processPurchases(purchases: List<Purchase>?, skuType: String) {
        // True when the list is null or empty, or holds nothing purchased that differs from the
        // stored entries, which lets repeated identical query results skip verification and
        // acknowledgement.
        val isTriviallyHandled = isHandled(purchases)

        Timber.d("IapBilling.GoogleCore ($skuType) processPurchases: handled [${isTriviallyHandled}] size [${purchases?.size}] purchases:\n${purchases?.joinToString()}")

        if (!isTriviallyHandled && purchases != null) {
            // Entries are only added or replaced here, never removed, so a product absent from a
            // later query keeps its earlier entry.
            val purchaseSet = _purchasesRelay.value ?: LinkedHashMap()

            for (purchase in purchases) {
                // isPurchased is checked first, so signature verification runs only for purchased
                // items; items that fail it are neither stored nor acknowledged.
                if (purchase.isPurchased() && verifyPurchase(purchase)) {
                    purchaseSet[purchase.firstProductId()] = purchase
                    Timber.e("IapBilling.GoogleCore handlePurchase: ${purchase.firstProductId()}")
                    purchaseAcknowledger.handlePurchase(purchase)
                }
            }

            // Emits even when no entry changed, e.g. when every purchased item failed
            // verification.
            _purchasesRelay.accept(purchaseSet)

            Timber.w("IapBilling.GoogleCore ($skuType) processPurchases: UPDATED Purchase list [${purchaseSet.size}]:\n${purchaseSet.entries.joinToString("\n")}")
        }

        // Gives subscribers a first value even when nothing was handled: if the first SUBS query
        // returns an empty list, isHandled is true and an empty map is emitted.
        if (_purchasesRelay.value == null) {
            _purchasesRelay.accept(LinkedHashMap())
        }
    }

    private fun isHandled(purchases: List<Purchase>?): Boolean {
        // Nothing to process counts as handled.
        if (purchases.isNullOrEmpty()) {
            return true
        }

        val handledSet = _purchasesRelay.value
        // With no stored purchases yet, any non-empty list needs processing.
        if (handledSet.isNullOrEmpty()) {
            return false
        }

        for (purchase in purchases) {
            val handledPurchase = handledSet[purchase.firstProductId()]
            // Non-purchased items never make the list unhandled. Example: stored A with JSON J1; a
            // query returning A with J1 is handled, while A with J2, or a new B, is not.
            if (purchase.isPurchased() && (handledPurchase == null || handledPurchase.originalJson != purchase.originalJson)) {
                return false
            }
        }

        return true
    }

    // ######################################### PURCHASE ACK #########################################

    override fun onPurchaseUpdated(purchase: Purchase) {
        // Reached from the acknowledger; the listener hears of the purchase before the forced
        // refresh re-reads both product types.
        listener.onPurchase(purchase.toPurchaseInfo())

        refreshPurchases(true)
    }

    override fun onPurchaseFailed(productId: String, token: String, code: Int, message: String) {
        // The failure is only recorded and may trigger a reconnect; the purchase stays in the
        // relay.
        iapCrashlytics.recordError(RuntimeException(formatError("acknowledgePurchase", code, message)))

        retryIfDisconnected(code)
    }

    // ######################################### PURCHASE / PAYMENT #########################################

    override fun subscribe(activity: Activity, productId: String): Completable {
        // Completion means the billing screen was launched, not that the purchase finished; the
        // purchase result arrives later through onPurchasesUpdated. Product lookup runs on io, the
        // launch on the main thread.
        return Single.just(productId)
            .flatMap { getInnerProductDetails(it) }
            .observeOn(AndroidSchedulers.mainThread())
            .flatMapCompletable { skuDetails ->

                Completable.create { emitter ->
                    // Get the first offer available.
                    val offerToken = skuDetails.subscriptionOfferDetails!![0].offerToken
                    // One product with the first offer token of its subscription offers.
                    val flowParams = BillingFlowParams.newBuilder()
                        .setProductDetailsParamsList(
                            listOf(
                                BillingFlowParams.ProductDetailsParams.newBuilder()
                                    .setProductDetails(skuDetails)
                                    .setOfferToken(offerToken)
                                    .build()
                            )
                        )
                        .build()

                    // Runs on the main thread because of the observeOn above.
                    val billingResult = billingClient.launchBillingFlow(activity, flowParams)
                    val responseCode = billingResult.responseCode
                    val message = billingResult.debugMessage

                    Timber.i("IapBilling.GoogleCore subscribe [$responseCode] $message")

                    if (responseCode == BillingClient.BillingResponseCode.OK) {
                        emitter.onComplete()
                    } else {
                        iapCrashlytics.recordError(RuntimeException(formatError("subscribe", responseCode, message)))
                        // Subscribers get only a generic error; the response code and message go
                        // to crashlytics.
                        emitter.onError(RuntimeException("Flow was not launched"))
                    }
                }
            }
            .subscribeOn(Schedulers.io())
    }

    // # # # # # # # # # # # # # # # # # # # # # # # # # # # # # # #
    // PRODUCT and PURCHASE DETAILS
    // # # # # # # # # # # # # # # # # # # # # # # # # # # # # # # #

    override fun getProductDetails(productId: String): Single<ProductInfo> {
        // Each emitted ProductDetails is logged and converted by ProductDetailsMapper.
        return getInnerProductDetails(productId)
            .map(ProductDetailsMapper)
    }

    override fun purchasesFlow(): Observable<Map<String, model.Purchase>> {
        // Each relay emission, including the current value given to a new subscriber, is converted
        // to model purchases.
        return _purchasesRelay.map(PurchasesMapper)
    }

    // # # # # # # # # # # # # # # # # # # # # # # # # # # # # # # #
    // INTERNAL
    // # # # # # # # # # # # # # # # # # # # # # # # # # # # # # # #

    private fun getInnerProductDetails(productId: String): Single<ProductDetails> {
        // Uses only the first returned item; an empty list throws inside map, which the Single
        // delivers as onError.
        return productDetailsQuery.getSkuDetails(productId).map {
            if (it.isEmpty()) {
                throw RuntimeException("Product $productId not found")
            }
            it[0]
        }
    }

    private fun hasSubscriptionSupport(): Boolean {
        // isFeatureSupported is asked only when the client is connected, through the
        // short-circuit.
        return billingClient.isReady &&
            billingClient.isFeatureSupported(BillingClient.FeatureType.SUBSCRIPTIONS).responseCode == BillingClient.BillingResponseCode.OK
    }

    // ######################################### PURCHASE LISTENER #########################################

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
        val code = billingResult.responseCode
        val message = billingResult.debugMessage
        Timber.d("IapBilling.GoogleCore onPurchasesUpdated: [$code] message [$message], purchases: ${purchases?.joinToString()}")

        // Only OK processes purchases; cancellation, developer error and already-owned become
        // listener errors.
        when (code) {
            BillingClient.BillingResponseCode.OK -> processPurchases(purchases, "response")
            BillingClient.BillingResponseCode.USER_CANCELED -> listener.onError(BillingError.BillingCancelledError)
            BillingClient.BillingResponseCode.DEVELOPER_ERROR -> listener.onError(BillingError.OtherError(RuntimeException("Developer error: $message")))
            BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> listener.onError(BillingError.ItemAlreadyOwnedError)
            // Handle any other error codes.
            else -> {
                listener.onError(BillingError.OtherError(RuntimeException("Other error [$code]: $message")))
                // Only the catch-all branch checks for a lost connection.
                retryIfDisconnected(code)
            }
        }
    }

    // ######################################### SUBSCRIPTION VALIDATION #########################################

    /**
     * Verifies that the purchase was signed correctly for the license key.
     * Returns `true` if the purchase should be handled.
     */
    private fun verifyPurchase(purchase: Purchase): Boolean {
        // Returns false both when the signature check rejects the purchase and when it throws;
        // both outcomes are recorded.
        return try {
            val activeVerification = getVerifier().verify(
                skuName = purchase.firstProductId(),
                licenseKey = licenseKey,
                signedData = purchase.originalJson,
                signature = purchase.signature
            )

            if (!activeVerification) {
                // A null cause marks a rejected signature, as opposed to an exception from the
                // verifier.
                iapCrashlytics.recordError(PurchaseVerificationError(null))
            }

            activeVerification
        } catch (e: Throwable) {
            iapCrashlytics.recordError(PurchaseVerificationError(e))

            false
        }
    }

    // ######################################### CONNECTION RETRY #########################################

    private fun reconnect() {
        try {
            Timber.d("IapBilling.GoogleCore reconnect clientIsReady [${billingClient.isReady}]")

            // OK with subscription support notifies the listener and queues a refresh; every other
            // setup result schedules another connection attempt.
            billingClient.startConnection(object : BillingClientStateListener {
                override fun onBillingSetupFinished(billingResult: BillingResult) {
                    val code = billingResult.responseCode
                    val message = billingResult.debugMessage

                    Timber.e("IapBilling.GoogleCore onBillingSetupFinished code [$code] message [$message]")

                    when (code) {
                        BillingClient.BillingResponseCode.OK -> {
                            if (hasSubscriptionSupport()) {
                                listener.onReady()

                                refreshPurchases(false)
                            } else {
                                setupError(code, "Subscriptions are not supported", 1_000)
                            }
                        }
                        // Retried after one second; the message about an attempt already in
                        // progress is not reported to crashlytics.
                        BillingClient.BillingResponseCode.BILLING_UNAVAILABLE,
                        BillingClient.BillingResponseCode.DEVELOPER_ERROR ->
                            setupError(code, message, 1_000, message != "Client is already in the process of connecting to billing service.")
                        // By default do a reconnect
                        else ->
                            setupError(code, message, 500)
                    }
                }

                // A lost service connection retries after half a second.
                override fun onBillingServiceDisconnected() = reconnectAfter(500)
            })
        } catch (e: Throwable) {
            // A throwing startConnection is recorded and retried after one second.
            iapCrashlytics.recordError(e)

            reconnectAfter(1_000)
        }
    }

    private fun setupError(code: Int, message: String, reconnectAfterMillis: Long, logCrashlytics: Boolean = true) {
        val errorMessage = formatError("onBillingSetupFinished", code, message)
        // Report each distinct setup error only once in a row
        if (logCrashlytics && lastErrorMessage != errorMessage) {
            lastErrorMessage = errorMessage
            iapCrashlytics.recordError(RuntimeException(errorMessage))
        }

        reconnectAfter(reconnectAfterMillis)
    }

    private fun retryIfDisconnected(code: Int) {
        // Reconnects at once, without the delay used by setup failures.
        if (code == BillingClient.BillingResponseCode.SERVICE_DISCONNECTED) {
            reconnect()
        }
    }

    private fun reconnectAfter(delayMillis: Long) {
        // The delay elapses off the main thread; observeOn moves reconnect back to the main
        // thread, and the subscription is held in disposables.
        disposables += Completable.complete()
            .delay(delayMillis, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                reconnect()
            }
    }

    // ######################################### LOGGING #########################################

    override fun onSkuDetailsError(prefix: String, responseCode: Int, message: String) {
        iapCrashlytics.recordError(RuntimeException(formatError(prefix, responseCode, message)))

        retryIfDisconnected(responseCode)
    }

    /**
     * Example: formatError("subscribe", 3, "x") gives "subscribe code [3] message [x]".
     */
    private fun formatError(prefix: String, responseCode: Int, message: String) = "$prefix code [$responseCode] message [$message]"

    // ######################################### HELPER CLASSES/FUNCTIONS #########################################

    // Named apart on the JVM from the getter Kotlin generates for the lazy verifier property.
    @JvmName("verifierInstance")
    private fun getVerifier() = verifier

    /**
     * Shared stateless function object for getProductDetails; logs the details before converting
     * them.
     */
    private object ProductDetailsMapper : (ProductDetails) -> ProductInfo {
        override fun invoke(skuDetails: ProductDetails): ProductInfo {
            Timber.d("IapBilling.GoogleCore getProductDetails ${skuDetails.describe()}")

            return skuDetails.toProductInfo()
        }
    }

    /**
     * Keeps the product-id keys and converts each Play purchase to the model type.
     */
    private object PurchasesMapper : (Map<String, Purchase>) -> Map<String, model.Purchase> {
        override fun invoke(purchases: Map<String, Purchase>): Map<String, model.Purchase> {
            return purchases.mapValues { it.value.toPurchaseInfo() }
        }
    }
}
