/*
 * Queries purchases with a completion callback, and streams purchase errors and the purchase
 * catalog.
 */
package api

import io.reactivex.rxjava3.core.Observable
import model.Catalog

interface PurchasesSource {
    fun queryPurchases(useDebug: Boolean, callback: () -> Unit)

    fun getPurchaseErrors(): Observable<Throwable>

    fun getPurchases(): Observable<Catalog>
}
