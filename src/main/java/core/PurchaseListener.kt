/*
 * onPurchase also gets the purchase time; onRestore carries only the product and the token.
 */
package core

/**
 * Told about new purchases and about owned purchases found again (restored).
 */
interface PurchaseListener {
    fun onPurchase(productId: String, purchaseToken: String, purchaseTime: Long)

    fun onRestore(productId: String, purchaseToken: String)
}
