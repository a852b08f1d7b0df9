/*
 * Receives purchase updates, or a failed purchase with its product id, type, response code and
 * message.
 */
package app.billing

import com.android.billingclient.api.Purchase

interface PurchaseCallbacks {

    fun onPurchaseUpdated(purchase: Purchase)

    fun onPurchaseFailed(productId: String, productType: String, responseCode: Int, debugMessage: String)

}
