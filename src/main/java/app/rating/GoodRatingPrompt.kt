package app.rating

import androidx.fragment.app.FragmentActivity
import flags.Feature
import flags.FeatureFlags

class GoodRatingPrompt(
    private val dialogManager: RatingDialogManager,
    private val storage: RatingStorage,
) : RatingPrompt {

    /**
     * Automatic prompts alternate on rateUsCount: odd shows the dialog, even the store review, so
     * counts 0, 1, 2 give store, dialog, store.
     */
    override fun show(activity: FragmentActivity, force: Boolean): Boolean =
        if (force) {
            val iterator = storage.rateUsCount
            val isOdd = isOddRating(iterator)
            // A forced dialog bumps an odd count to even, so the next automatic prompt goes to the
            // store.
            if (isOdd) storage.rateUsCount = iterator + 1
            dialogManager.showRatingDialog(activity, force = true)
        } else if (FeatureFlags.isEnabled(Feature.IgnoreRatingInterval) || isCooldownElapsed(storage.getLastDate(-1L))) {
            val iterator = storage.rateUsCount
            storage.rateUsCount = iterator + 1
            storage.setLastDate(System.currentTimeMillis())
            if (isOddRating(iterator)) {
                dialogManager.showRatingDialog(activity, force = false)
            } else {
                dialogManager.showStoreRedirect(activity)
            }
        } else {
            false
        }

    private fun isOddRating(count: Int): Boolean = count % 2 != 0

    // 48 hours
    private fun isCooldownElapsed(lastDate: Long): Boolean =
        System.currentTimeMillis() - lastDate >= 172800000L
}
