package app.rating

import tracking.Analytics
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RatingAnalytics @Inject constructor(
    private val analytics: Analytics
) {
    /**
     * Called after a rating dialog is dismissed with a stored rating of 5.
     */
    fun reportRatedFiveStars() {
        analytics.logEvent("rated_5_and_opened_store")
    }
}
