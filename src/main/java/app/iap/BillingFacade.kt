/*
 * Wraps an in-app billing client and turns its callbacks and purchase map into Rx streams for
 * premium status, init state, prices, product details, purchases and purchase errors. Init state
 * moves forward from BP_LOADING. onReady and loadPrices raise it to PRICE_LOADING, which releases
 * price loading, product detail requests and purchase catalogs waiting in waitForBpInit. The first
 * SubPackages to arrive, loaded or fallback, moves it to READY. Premium status comes from the
 * purchases flow and the debug config, and is written back to a locally stored flag whenever the
 * two disagree. Client errors are logged, except when billing is unavailable, and are republished
 * to subscribers.
 */
package app.iap

import android.app.Activity
import android.content.Context
import api.InitStateSource
import api.PremiumSource
import api.PricesSource
import api.PurchaseLauncher
import api.PurchasesSource
import api.SubProductsSource
import billing.BillingListener
import billing.IapBillingClient
import billing.IapBillingClientFactory
import com.jakewharton.rxrelay3.BehaviorRelay
import com.jakewharton.rxrelay3.PublishRelay
import common.ActivityListener
import app.features.api.FeatureGateSource as LocalStorage
import core.IapAnalytics
import core.IapConfig
import core.IapCrashlytics
import core.IapDisabler
import core.PurchaseListener
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import javax.inject.Inject
import javax.inject.Singleton
import metadata.MetadataRepository
import model.BillingError
import model.Catalog
import model.InitState
import model.ProductDetailsWrapper
import model.Purchase
import model.SubPackages
import model.SubProduct
import model.SubProductDetails
import timber.log.Timber

@Singleton
class BillingFacade @Inject constructor(
    @ApplicationContext context: Context,
    localStorage: LocalStorage,
    private val config: IapConfig,
    private val crashlytics: IapCrashlytics,
    private val analytics: IapAnalytics,
    private val disabler: IapDisabler,
    private val purchaseListener: PurchaseListener,
    private val metadataRepo: MetadataRepository) : BillingListener, ActivityListener, SubProductsSource,
    PurchasesSource, PricesSource, PremiumSource, InitStateSource, PurchaseLauncher {

    /**
     * Starts at BP_LOADING and changes only through setInitState. waitForBpInit, observeInitState
     * and getInitState read it.
     */
    private val initStateRelay = BehaviorRelay.createDefault(InitState.BP_LOADING)
    /**
     * Wraps the feature gate storage. Its isPremium value and premiumRelay are read and written by
     * the sync subscription in init.
     */
    private val localPremium = LocalPremiumState(localStorage)
    /**
     * Seeded from the debug config or the stored flag, so isPremium() has a value before the
     * billing client reports any purchases. The purchases chain in init then replaces it.
     */
    private val premiumFlow = BehaviorRelay.createDefault(config.debugConfig.isPremium || localPremium.isPremium)
    private val billingClient: IapBillingClient = IapBillingClientFactory.create(context, config, this, crashlytics)
    /**
     * A PublishRelay keeps nothing, so an error reaches only subscribers that are present when
     * onError runs.
     */
    private val purchaseErrorsRelay = PublishRelay.create<Throwable>()
    /**
     * Stays empty until price loading emits packages or falls back. getSubPackages therefore waits
     * for the first value.
     */
    private val subPackagesRelay = BehaviorRelay.create<SubPackages>()
    private val disposables = CompositeDisposable()

    /**
     * The purchases chain calls onRestore for every purchase in the list each time the list
     * changes. A purchase already reported is reported again when another one is added.
     */
    init {
        // Premium is granted by any owned purchase or by the debug config
        disposables += billingClient.purchasesFlow()
            .map(ValuesToList::invoke)
            .observeOn(Schedulers.io())
            .distinctUntilChanged()
            .doOnNext { purchases ->
                purchases.forEach { purchase ->
                    purchaseListener.onRestore(purchase.productId, purchase.purchaseToken)
                }
            }
            .map { config.debugConfig.isPremium || it.isNotEmpty() }
            .distinctUntilChanged()
            .subscribe(premiumFlow)

        // Keeps the locally stored premium flag in sync with the billing state
        val premiumSubscription = Observable.combineLatest(
            premiumFlow,
            localPremium.premiumRelay,
            PairFactory::invoke
        )
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .distinctUntilChanged()
            .subscribe { pair ->
                pair.run {
                    val isPremium = first
                    val isLocal = second
                    Timber.d("IapBilling.Facade isPremium: $isPremium isLocal: $isLocal")
                    // Writes happen only on a mismatch. If billing says premium and the stored
                    // flag is false, the flag is set and a restore is recorded. If billing says
                    // not premium and the stored flag is true, the flag is cleared and the
                    // disabler disconnects.
                    if (isLocal != isPremium) {
                        localPremium.isPremium = isPremium
                        if (isPremium) {
                            analytics.restored()
                        } else {
                            disabler.disconnect()
                        }
                    }
                }
            }

        disposables += premiumSubscription
        // Prices load only once the state reaches PRICE_LOADING. The 7 s timeout covers the wait
        // for each emission from the provider. Any error, including a timeout, ends the chain with
        // one fallback SubPackages value.
        disposables += waitForBpInit()
            .flatMap {
                config.priceProvider.observePrices()
                    .flatMap(PricesLoader::invoke)
                    .timeout(7L, TimeUnit.SECONDS)
            }
            .onErrorReturn { e ->
                fallbackPrices(e)
            }
            .subscribe(subPackagesRelay)

        // Only the first packages value, loaded or fallback, moves the state to READY. Later price
        // updates leave the state unchanged.
        disposables += subPackagesRelay.firstOrError()
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe { prices ->
                Timber.i("IapBilling.Facade Prices loaded: $prices")
                setInitState(InitState.READY)
            }
    }

    /**
     * Only raises the state. The actual loading is done by the init chain that is waiting in
     * waitForBpInit.
     */
    override fun loadPrices() {
        setInitState(InitState.PRICE_LOADING)
    }

    /**
     * The billing client is connected and supports subscriptions, so prices can load.
     */
    override fun onReady() {
        loadPrices()
    }

    /**
     * Returns the value currently held, or the next one to arrive. Later price updates are not
     * seen by this Single.
     */
    override fun getSubPackages(): Single<SubPackages> {
        return subPackagesRelay.firstOrError()
    }

    override fun isPremium(): Boolean {
        // The relay is created with a default value, so a value is present from construction
        // onward.
        return premiumFlow.value!!
    }

    override fun observePremium(): Observable<Boolean> {
        return premiumFlow.distinctUntilChanged()
    }

    override fun queryPurchases(useDebug: Boolean, callback: () -> Unit) {
        billingClient.refreshPurchases(useDebug, callback)
    }

    override fun getPurchaseErrors(): Observable<Throwable> = purchaseErrorsRelay


    /**
     * Replays the current state and then each change. It completes right after emitting the first
     * state that is READY or later. A subscriber that arrives after READY gets READY and then
     * completion.
     */
    override fun observeInitState(): Observable<InitState> {
        return initStateRelay.distinctUntilChanged()
            .takeUntil(ReadyStateChecker::invoke)
            .subscribeOn(Schedulers.io())
    }

    override fun purchase(activity: Activity, product: SubProduct): Completable {
        return billingClient.subscribe(activity, product.id)
    }

    override fun onActivityCreated(activity: Activity) {
    }


    /**
     * Waits for PRICE_LOADING. ProductDetailsLoader then calls back into
     * getProductDetailsUntilSuccess.
     */
    override fun getSubProductDetails(product: SubProduct): Observable<ProductDetailsWrapper> {
        val detailsLoader = ProductDetailsLoader(product, this)
        return waitForBpInit()
            .flatMapObservable(detailsLoader::invoke)
            .subscribeOn(Schedulers.io())
    }

    override fun onPurchase(purchase: Purchase) {
        analytics.completed(purchase.productId, metadataRepo.getMetadata(purchase.productId))
        purchaseListener.onPurchase(purchase.productId, purchase.purchaseToken, purchase.purchaseTime)
    }

    override fun onActivityResumed(activity: Activity) {
        // Refreshes purchases each time an activity resumes. The result feeds purchasesFlow and,
        // through it, premium state and catalogs.
        billingClient.refreshPurchases()
    }

    // Emits a failure for the fallback product and then retries after a delay
    internal fun getProductDetailsUntilSuccess(product: SubProduct): Observable<ProductDetailsWrapper> {
        // Each failure emits a Failed wrapper and subscribes at once to a new request. The delay
        // shifts only the items of the nested stream, and it stacks with each nesting. With two
        // failures and then a success, the output is Failed, Failed one second later, then Loaded
        // two seconds after the first, and the stream completes.
        return billingClient.getProductDetails(product.id)
            .observeOn(Schedulers.io())
            .map(ProductDetailsMapper::invoke)
            .map<ProductDetailsWrapper>(SubProductDetailsWrapper::invoke)
            .timeout(3, TimeUnit.SECONDS)
            .toObservable()
            .onErrorResumeNext {
                Timber.d("IapBilling.Facade getProductDetailsUntilSuccess error: [$it]")
                crashlytics.logException(it)
                Observable.concat(
                    Observable.just(ProductDetailsWrapper.Failed(toSubProductModel(product), it)),
                    getProductDetailsUntilSuccess(product)
                        .delay(1, TimeUnit.SECONDS))
            }
    }
    // Falls back to the configured packages when prices can't be loaded
    private fun fallbackPrices(error: Throwable): SubPackages =
        when (error) {
            is TimeoutException -> {
                config.priceProvider.fallbackPrices
            }
            else -> {
                crashlytics.logException(error)
                config.priceProvider.fallbackPrices
            }
        }

    /**
     * Builds placeholder details from the SubProduct's own fields for Failed items, with the
     * currency code set to "USD".
     */
    private fun toSubProductModel(product: SubProduct) =
        SubProductDetails(
            productId = product.id,
            priceAmountMicros = product.priceAmountMicros,
            priceAmountFormatted = product.priceAmountFormatted,
            priceCurrencyCode = "USD",
            freeTrialPeriod = product.freeTrialPeriod,
            productType = product.type,
            period = product.period

        )

    private fun waitForBpInit(): Single<InitState> {
        // Passes PRICE_LOADING or any later state. If the state is already there, it emits the
        // current value at once.
        return initStateRelay.observeOn(Schedulers.io()).filter(PriceLoadingChecker::invoke).firstOrError()
    }

    fun getInitState(): InitState = initStateRelay.value!!

    // The state never moves back to an earlier stage
    private fun setInitState(newState: InitState) {
        val oldState = getInitState()
        Timber.i("IapBilling.Facade updateInitState %s -> %s", oldState, newState)
        // If the current state is at least the requested one, it is kept. For example, a second
        // onReady after READY re-accepts READY. The distinctUntilChanged in observeInitState hides
        // that repeat.
        initStateRelay.accept(if (oldState.isAtLeast(newState)) oldState else newState)
    }

    override fun getPurchases(): Observable<Catalog> {
        // Emits a catalog for each purchase map snapshot after PRICE_LOADING. Duplicates are
        // dropped by Catalog equality.
        return waitForBpInit().flatMapObservable {
           billingClient.purchasesFlow()
        }
            .observeOn(Schedulers.io())
            .map(::buildCatalog)
            .subscribeOn(Schedulers.io())
            .distinctUntilChanged()
    }
    /**
     * Adds one item per purchase, with its auto-renew flag recorded as the resubscribe flag.
     */
    private fun buildCatalog(map: Map<String, Purchase>): Catalog = Catalog().also { catalog ->
        map.values.forEach {
            val isResubscribe = it.isAutoRenewing
            catalog.add(Catalog.Item(it.productId, isResubscribe))
        }
    }

    override fun onError(error: BillingError) {
        // Billing-unavailable errors skip crash logging but are still republished below.
        when(error) {
            is BillingError.BillingUnavailableError -> {}
            else -> crashlytics.logException(error)
        }
        purchaseErrorsRelay.accept(error)
    }
}
