/*
 * Reacts to a Placement and returns whether a prompt was shown.
 */
package app.rating

import androidx.fragment.app.FragmentActivity

interface PlacementHandler {
    fun handlePlacement(activity: FragmentActivity, placement: Placement): Boolean
}
