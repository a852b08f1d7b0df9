/*
 * Each call logs one screen_view event through TaskNotifier, with the screen name as its only
 * parameter.
 */
package app.iap.analytics

import app.tasks.TaskNotifier
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Screen events of the premium screens.
 */
@Singleton
class PurchaseAnalytics @Inject constructor(
    private val analytics: TaskNotifier
) {
    fun trackScreen(name: String) {
        analytics.logEvent("screen_view", mapOf("screen_name" to name))
    }
}
