/*
 * Decides whether an automatic or forced rating prompt appears. A forced call always opens the
 * rating dialog. Otherwise a per-instance flag blocks repeats, a stored 5-star rating goes to the
 * store redirect, and the dialog opens once the cooldown has passed. Only a successful non-forced
 * show sets that flag, so later automatic calls on this object return false.
 */
package app.rating

import androidx.fragment.app.FragmentActivity
import flags.Feature
import flags.FeatureFlags

class BadRatingPrompt(
    private val dialogManager: RatingDialogManager,
    private val storage: RatingStorage,
) : RatingPrompt {

    private var handled: Boolean = false

    override fun show(activity: FragmentActivity, force: Boolean): Boolean {
        val shown = when {
            force -> dialogManager.showRatingDialog(activity, force = true)

            handled -> false

            storage.lastRating == 5 -> dialogManager.showStoreRedirect(activity)

            // getLastDate(-1L) makes a never-saved date count as elapsed, since now minus -1 is
            // far above 172800000.
            FeatureFlags.isEnabled(Feature.IgnoreRatingInterval) || isCooldownElapsed(storage.getLastDate(-1L)) -> {
                // The date is saved before the dialog call, so the cooldown restarts even if the
                // dialog then declines to show.
                storage.setLastDate(System.currentTimeMillis())
                dialogManager.showRatingDialog(activity, force = false)
            }

            else -> false
        }

        // A forced prompt does not count as the automatic one
        if (!force && shown) {
            handled = true
        }

        return shown
    }

    // 48 hours
    private fun isCooldownElapsed(lastDate: Long): Boolean =
        System.currentTimeMillis() - lastDate >= 172800000L
}
