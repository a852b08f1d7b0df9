/*
 * Acknowledges purchases that are not yet acknowledged and reports the outcome to the listener. A
 * token is held in a concurrent set from the request until its asynchronous callback. A repeated
 * call for the same purchase in that window sends nothing.
 */
package app.billing

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import java.util.concurrent.CopyOnWriteArraySet
import timber.log.Timber

class PurchaseAcknowledger(
    private val billingClient: BillingClient,
    private val listener: PurchaseCallbacks
) {

    // Tokens whose acknowledgement request is still pending
    private val acknowledgedTokens = CopyOnWriteArraySet<String>()

    fun handlePurchase(purchase: Purchase) {
        if (purchase.isAcknowledged == false) {

            acknowledge(purchase)
        }
    }

    private fun acknowledge(purchase: Purchase) {
        val purchaseToken = purchase.purchaseToken
        val inProgress = acknowledgedTokens.contains(purchaseToken)
        Timber.d("IapBilling.GoogleCore acknowledgePurchase: [$inProgress]:[$purchaseToken]")

        if (inProgress == true) {
            return
        }

        // The token is added before the request, so calls arriving before the callback are
        // skipped.
        acknowledgedTokens.add(purchaseToken)
        val params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchaseToken).build()
        billingClient.acknowledgePurchase(params) { result ->
            onAcknowledged(purchaseToken, purchase, result)
        }
    }

    private fun onAcknowledged(purchaseToken: String, purchase: Purchase, result: BillingResult) {
        val code = result.responseCode
        val message = result.debugMessage

        Timber.d("\$IapBilling.GoogleCore acknowledgePurchase: [$code] $message")
        // The token is removed before notifying, whatever the result, so a later call for the same
        // token can try again.
        acknowledgedTokens.remove(purchaseToken)

        if (code == BillingClient.BillingResponseCode.OK) {
            listener.onPurchaseUpdated(purchase)
        } else {
            val productId = purchase.firstProductId()
            listener.onPurchaseFailed(productId, purchaseToken, code, message)
        }
    }
}
