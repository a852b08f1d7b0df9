/*
 * subscribe waits for the product Single, then reads that product's metadata text and builds the
 * flow for it. The metadata lookup and the start tracking run again on every subscription. Any
 * error, whether from the product Single, the launch or billing, is reported to the tracker before
 * it reaches the caller.
 */
package app.iap

import android.app.Activity
import api.PremiumSource
import api.PurchaseLauncher
import api.PurchasesSource
import api.SubProductsSource
import app.billing.PurchaseFlow
import core.IapAnalytics
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import javax.inject.Singleton
import metadata.MetadataRepository
import model.SubProduct

/**
 * Runs a purchase for the premium screens: launches the billing flow for the product, then waits
 * until the purchase makes the user premium. Fails with the first purchase error that billing
 * reports after the launch (model.BillingError), or with the launch error.
 */
@Singleton
class PurchaseFlowController @Inject constructor(
    private val premium: PremiumSource,
    private val purchases: PurchasesSource,
    details: SubProductsSource,
    private val launcher: PurchaseLauncher,
    private val tracker: IapAnalytics,
    private val metadata: MetadataRepository
) : PurchaseFlow {

    override fun subscribe(activity: Activity, product: Single<SubProduct>, isMain: Boolean): Completable {
        return product.flatMapCompletable { subProduct ->
            val metadataText = metadata.getMetadata(subProduct.id)
            // Subscribed before the launch, so an answer that comes right after it is not missed
            val purchased = premium.observePremium()
                .filter { it }
                .firstOrError()
                .ignoreElement()
            val failed = purchases.getPurchaseErrors()
                .firstOrError()
                .flatMapCompletable { Completable.error(it) }
            // mergeArray completes only after both parts complete, and fails on the first error.
            // For example, a launch that completes followed by premium turning true completes the
            // flow, while a purchase error that wins the race fails it even if the launch
            // completed.
            Completable.mergeArray(
                Completable.ambArray(purchased, failed),
                launcher.purchase(activity, subProduct)
            )
                .doOnSubscribe { tracker.start(subProduct.id, metadataText) }
                .doOnError { tracker.failed(metadataText) }
        }
    }
}
