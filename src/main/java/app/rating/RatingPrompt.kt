/*
 * Prompt strategy chosen by RatingManager; show returns true when a dialog or store redirect was
 * started. Both implementations skip their cooldown check when force is true.
 */
package app.rating

import androidx.fragment.app.FragmentActivity

interface RatingPrompt {
    fun show(activity: FragmentActivity, force: Boolean): Boolean
}
