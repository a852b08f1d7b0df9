/*
 * Builds argument-free navigation directions for the openMenu and openServers actions.
 */
package com.garrilia.features.main

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.vpn.prime.R

class MainNavigationActions {
    companion object {
        fun openMenuAction(): NavDirections = ActionOnlyNavDirections(R.id.openMenu)
        fun openServersAction(): NavDirections = ActionOnlyNavDirections(R.id.openServers)
    }
}
