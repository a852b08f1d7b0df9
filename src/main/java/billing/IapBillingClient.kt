/*
 * Contract for a store client. It refreshes purchases on demand and launches purchase flows from
 * an activity. Product details come as a Single and owned purchases as an Observable map.
 */
package billing

import android.app.Activity
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import model.ProductInfo
import model.Purchase

/**
 * The store client behind the billing facade (Play: app.billing.GoogleIapBilling).
 */
interface IapBillingClient {
    /**
     * Both parameters have defaults, so a Kotlin caller can pass neither; onReady is nullable for
     * callers that need no callback.
     */
    fun refreshPurchases(immediately: Boolean = false, onReady: (() -> Unit)? = null)

    /** Completes once the purchase flow is launched; its result arrives through BillingListener. */
    fun subscribe(activity: Activity, productId: String): Completable

    fun getProductDetails(productId: String): Single<ProductInfo>

    /** Owned, verified purchases by product id. */
    fun purchasesFlow(): Observable<Map<String, Purchase>>
}
