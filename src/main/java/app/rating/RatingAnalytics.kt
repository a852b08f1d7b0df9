/*
 * Sends the five-star rating event through TaskNotifier, called when a rating dialog closes after
 * a 5-star pick.
 */
package app.rating

import app.tasks.TaskNotifier
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RatingAnalytics @Inject constructor(
    private val analytics: TaskNotifier
) {
    fun reportRatedFiveStars() {
        analytics.logEvent("rated_5_and_opened_store")
    }
}
