/*
 * Supplies the layout and view model that the shared servers base fragment needs for the cities
 * screen. onCreateView inflates PrimeServersFragBinding and stores it in the inherited binding
 * field. The base class then reads the list and the three buttons through the getters below.
 */
package com.garrilia.features.servers.cities

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.navigation.NavArgsLazy
import androidx.recyclerview.widget.RecyclerView
import app.servers.ui.BaseFragment as BaseServersFragment
import citylist.ServersFragmentArgs
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.PrimeServersFragBinding

@AndroidEntryPoint
class PrimeCitiesFragment : BaseServersFragment<PrimeCitiesViewModel, PrimeServersFragBinding>() {

    private val viewModelDelegate by viewModels<PrimeCitiesViewModel>()
    private val argsDelegate by NavArgsLazy(ServersFragmentArgs::class) { requireArguments() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): ConstraintLayout {
        // Inflates without attaching to the container, because the fragment manager attaches the
        // returned root itself; binding must be set here before any view getter below is read.
        return PrimeServersFragBinding.inflate(inflater, container, false).run {
            binding = this
            root
        }
    }

    /**
     * Returns the Hilt-provided view model scoped to this fragment, so the same instance survives
     * configuration changes.
     */
    override val viewModel: PrimeCitiesViewModel get() = viewModelDelegate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * Each getter reads binding on every access, so it works only once onCreateView has run.
     */
    override val accessAllLocationsButton: View get() = binding.btnAccessAllLocations

    override val closeButton: View get() = binding.btnClose

    override val goPremiumButton: View get() = binding.btnGoPremium.root

    override val recyclerView: RecyclerView get() = binding.serversList
}
