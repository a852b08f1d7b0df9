/*
 * Alternates between the rating dialog and the store redirect using a persisted counter. Each
 * automatic prompt, gated by the 48-hour cooldown or a feature flag, increments the counter and
 * stamps the date. An odd previous count opens the dialog, and an even one redirects to the store.
 * For example, counts 0, 1, 2 give redirect, dialog, redirect.
 */
package app.rating

import androidx.fragment.app.FragmentActivity
import flags.Feature
import flags.FeatureFlags

class GoodRatingPrompt(
    private val dialogManager: RatingDialogManager,
    private val storage: RatingStorage,
) : RatingPrompt {

    override fun show(activity: FragmentActivity, force: Boolean): Boolean =
        if (force) {
            val count = storage.rateUsCount
            // A forced dialog on an odd count takes that count's dialog turn, so the next
            // automatic prompt sees an even count and redirects.
            if (isOddRating(count)) storage.rateUsCount = count + 1
            dialogManager.showRatingDialog(activity, force = true)
        } else if (FeatureFlags.isEnabled(Feature.IgnoreRatingInterval) || isCooldownElapsed(storage.getLastDate(-1L))) {
            val count = storage.rateUsCount
            storage.rateUsCount = count + 1
            storage.setLastDate(System.currentTimeMillis())
            if (isOddRating(count)) {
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
