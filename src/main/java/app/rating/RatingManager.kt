/*
 * Central rating coordinator. On first use it builds a BadRatingPrompt or GoodRatingPrompt from
 * remote config and passes itself as their dialog manager. The prompts then call back into
 * showRatingDialog and showStoreRedirect. The dialog listener stores the selected stars, mails
 * feedback, marks don't-show-again on dismissal and reports 5-star ratings.
 */
package app.rating

import androidx.fragment.app.FragmentActivity
import ratedialog.RateUsDialog
import listener.RateUsListener
import remoteconfig.RemoteConfigRepository
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RatingManager @Inject constructor(
    private val inAppReviews: InAppReviewHelper,
    private val configCenter: RemoteConfigRepository,
    private val ratingStorage: RatingStorage,
    private val analytics: RatingAnalytics,
) : PlacementHandler, RatingDialogManager {

    /**
     * The config is read once per instance; later changes to ratingBehavior do not swap the
     * prompt.
     */
    private val promptLazy: Lazy<RatingPrompt> = lazy(LazyThreadSafetyMode.NONE) {
        when (configCenter.ratingBehavior) {
            RatingType.BAD_RATING -> BadRatingPrompt(
                dialogManager = this,
                storage = ratingStorage
            )

            RatingType.GOOD_RATING -> GoodRatingPrompt(
                dialogManager = this,
                storage = ratingStorage
            )
        }
    }
    private val prompt: RatingPrompt
        get() = promptLazy.value

    override fun handlePlacement(activity: FragmentActivity, placement: Placement): Boolean = when (placement) {
        // A menu tap is a user action, so it passes manual = true, which the prompts treat as
        // force.
        Placement.MENU -> showPrompt(activity, manual = true)
    }

    private fun showPrompt(activity: FragmentActivity, manual: Boolean): Boolean = prompt.show(activity, manual)

    override fun showRatingDialog(activity: FragmentActivity, force: Boolean): Boolean {
        // Non-forced dialogs must pass RateUsDialog.canShowRating; forced ones skip this check.
        return if (force.not() && !RateUsDialog.canShowRating(activity)) {
            false
        } else {
            val dialog = RateUsDialog().apply {
                setListener(object : RateUsListener {
                    private var stars = 0
                    override fun onRatingSelected(rating: Int) {
                        // A selected value of 4 becomes 5 stars. The stored value feeds
                        // BadRatingPrompt's lastRating == 5 check.
                        stars = rating + 1
                        ratingStorage.lastRating = stars
                    }

                    override fun onDismissed() {
                        RateUsDialog.setDontShowAgain(activity, true)
                        if (stars == 5) {
                            analytics.reportRatedFiveStars()
                        }
                    }

                    override fun onFeedback(message: String) {
                        FeedbackMailer.sendFeedback(activity, message, stars)
                    }

                    override fun onStoreOpened() = Unit
                })
                // Non-forced dialogs get the show-later option; forced ones do not.
                setShowLater(force.not())
            }
            dialog.showRateDialog(activity, activity.supportFragmentManager, activity.packageName, force)
        }
    }

    override fun showStoreRedirect(activity: FragmentActivity): Boolean {
        inAppReviews.requestReview(activity)
        // This returns true without waiting for the review flow, which lets BadRatingPrompt mark
        // itself handled.
        return true
    }
}
