package com.garrilia.features.servers.countries

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import countrylist.BaseServersFragment
import countrylist.ServersFragmentDirections
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.PrimeServersFragBinding
import navigation.NavigationAction

@AndroidEntryPoint
class PrimeCountriesFragment : BaseServersFragment<PrimeCountriesViewModel, PrimeServersFragBinding>() {

    private val viewModelDelegate by viewModels<PrimeCountriesViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): ConstraintLayout {
        // Same inflate order as the cities screen: the binding is stored before its root is
        // returned.
        return PrimeServersFragBinding.inflate(inflater, container, false).run {
            setBinding(this)
            root
        }
    }

    override fun handleNavigation(navigation: NavigationAction) {
        when (navigation) {
            // Server actions are handled here only; other ones go to the base class.
            is NavigationAction.Servers -> {
                // Only the Country subtype navigates. Any other Servers action is consumed here
                // without reaching the base class.
                if (navigation is NavigationAction.Servers.Country) {
                    val destination = ServersFragmentDirections.actionCountry(navigation.country)
                    findNavController().navigate(destination)
                }
            }
            else -> super.handleNavigation(navigation)
        }
        // Runs after every branch, including actions passed to the base class, so each action is
        // cleared once it has been handled.
        viewModel.clearNavigation()
    }

    override fun getViewModel(): PrimeCountriesViewModel = viewModelDelegate

    override fun getAccessAllLocationsButton(): View = binding.btnAccessAllLocations

    override fun getCloseButton(): View = binding.btnClose

    override fun getGoPremiumButton(): View = binding.btnGoPremium.root

    override fun getServersList(): RecyclerView = binding.serversList
}
