/*
 * Maps each payment callback to one TaskNotifier event, where start and completed attach
 * product_id and every metadata argument is ignored.
 */
package billing

import core.IapAnalytics
import app.tasks.TaskNotifier
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PaymentAnalyticsTracker @Inject constructor(
    private val analytics: TaskNotifier
) : IapAnalytics {

    override fun start(productId: String, metadata: String) {
        analytics.logEvent("payment_start", mapOf("product_id" to productId))
    }

    override fun failed(metadata: String) {
        analytics.logEvent("payment_failed")
    }

    /**
     * Restore events carry no product or token, because the callback supplies none.
     */
    override fun restored() {
        analytics.logEvent("payment_restored")
    }

    override fun completed(productId: String, metadata: String) {
        analytics.logEvent("payment_complete", mapOf("product_id" to productId))
    }
}
