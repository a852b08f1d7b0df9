/*
 * Satisfies PurchaseListener with no-op handlers, so purchase and restore callbacks are accepted
 * and dropped without side effects.
 */
package billing

import core.PurchaseListener
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class EmptyPurchaseListener @Inject constructor() : PurchaseListener {

    override fun onPurchase(productId: String, purchaseToken: String, purchaseTime: Long) {}

    override fun onRestore(productId: String, purchaseToken: String) {}
}
