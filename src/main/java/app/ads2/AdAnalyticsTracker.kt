/*
 * Reports ad clicks and ad openings as two named analytics events, each carrying the ad type as
 * its one parameter.
 */
package app.ads2

import app.tasks.TaskNotifier
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AdAnalyticsTracker @Inject constructor(
    private val analytics: TaskNotifier,
) {

    fun trackAdClicked(adType: String) {
        analytics.logEvent("ad_clicked", mapOf("type" to adType))
    }

    fun trackAdOpened(adType: String) {
        analytics.logEvent("ad_opened", mapOf("type" to adType))
    }
}
