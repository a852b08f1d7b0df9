/*
 * Factory for the argument-free navigation action from the menu to the support-info screen.
 */
package com.garrilia.features.settings.menu

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.vpn.prime.R

class PrimeMenuFragmentDirections private constructor() {
  companion object {
    fun actionOpenSupportInfo(): NavDirections = ActionOnlyNavDirections(R.id.openSupportInfo)
  }
}
