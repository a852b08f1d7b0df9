/*
 * Shows the countries screen through the shared servers base fragment, using the same layout as
 * the cities screen. Navigation requests from the view model are routed here. A country request
 * opens that country's destination in the navigation graph. Other server requests are dropped, and
 * every non-server action is passed to the base class. Once a request has been handled, the view
 * model's pending navigation is cleared.
 */
package com.garrilia.features.servers.countries

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.servers.ui.BaseFragment as BaseServersFragment
import countrylist.ServersFragmentDirections
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.PrimeServersFragBinding
import navigation.NavigationAction

@AndroidEntryPoint
class PrimeCountriesFragment : BaseServersFragment<PrimeCountriesViewModel, PrimeServersFragBinding>() {

    private val viewModelDelegate by viewModels<PrimeCountriesViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): ConstraintLayout {
        // Inflates without attaching to the container and sets binding first, because the view
        // getters below depend on it.
        return PrimeServersFragBinding.inflate(inflater, container, false).run {
            binding = this
            root
        }
    }

    /**
     * Receives the current NavigationAction; clearNavigation runs after every branch, including
     * the super call.
     */
    override fun handleNavigation(navigation: NavigationAction) {
        when (navigation) {
            // Server actions are handled here only; other ones go to the base class.
            is NavigationAction.Servers -> {
                // Any other Servers subtype falls through with no navigation.
                if (navigation is NavigationAction.Servers.Country) {
                    // Sends the selected country as the argument of the generated actionCountry
                    // direction.
                    NavHostFragment.findNavController(this).navigate(ServersFragmentDirections.actionCountry(navigation.country))
                }
            }
            else -> super.handleNavigation(navigation)
        }
        viewModel.clearNavigation()
    }

    override val viewModel: PrimeCountriesViewModel get() = viewModelDelegate

    override val accessAllLocationsButton: View get() = binding.btnAccessAllLocations

    override val closeButton: View get() = binding.btnClose

    override val goPremiumButton: View get() = binding.btnGoPremium.root

    override val recyclerView: RecyclerView get() = binding.serversList
}
