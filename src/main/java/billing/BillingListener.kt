/*
 * Implemented by the billing side to receive the store client's events; IapBillingClientFactory
 * passes it to the client.
 */
package billing

import model.BillingError
import model.Purchase

/**
 * Callbacks from the store client: a new purchase, a purchase flow error, and the client being
 * connected and ready.
 */
interface BillingListener {
    fun onPurchase(purchase: Purchase)

    fun onError(error: BillingError)

    fun onReady()
}
