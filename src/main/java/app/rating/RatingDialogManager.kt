/*
 * The two ways a prompt can surface, each returning whether it was shown.
 */
package app.rating

import androidx.fragment.app.FragmentActivity

interface RatingDialogManager {
    fun showRatingDialog(activity: FragmentActivity, force: Boolean): Boolean
    fun showStoreRedirect(activity: FragmentActivity): Boolean
}
