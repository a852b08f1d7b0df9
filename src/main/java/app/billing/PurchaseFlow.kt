package app.billing

import android.app.Activity
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import model.SubProduct

/**
 * The purchase as the premium screens run it.
 */
interface PurchaseFlow {
    /**
     * Completes after a successful purchase of product; fails with the billing error
     * (model.BillingError) when the purchase fails or is cancelled.
     */
    fun subscribe(activity: Activity, product: Single<SubProduct>, isMain: Boolean): Completable
}
