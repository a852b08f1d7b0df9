/*
 * Base screen for server lists. Subclasses supply the view model, binding and four views, and this
 * class wires the list, buttons and back press to the view model. UI events call view model
 * methods, and the view model replies through LiveData: navigationAction drives navigation,
 * premiumLiveData toggles the upsell buttons, and update or change events refresh the list. The
 * binding must be assigned before onViewCreated, which reads it.
 */
package app.servers.ui

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.dalnelin.library.extensions.addBackPressCallback
import com.vpn.prime.R
import navigation.NavigationAction
import upgrade.UpgradeNavigator
import extensions.setVisible

abstract class BaseFragment<ViewModel : BaseViewModel, Binding : ViewBinding> : HiltServersFragmentBase() {

    abstract val viewModel: ViewModel
    abstract val accessAllLocationsButton: View
    abstract val goPremiumButton: View
    abstract val closeButton: View
    abstract val recyclerView: RecyclerView

    /**
     * Must be set by the subclass before onViewCreated runs; lateinit throws if it is still unset.
     */
    lateinit var binding: Binding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding) {
            super.onViewCreated(view, savedInstanceState)
            // Installs the adapter before the observers attach, since updateServerList casts
            // recyclerView.adapter to PrimeServersAdapter.
            setupCountryList()
            observeEvents()

            // Back press goes through the view model, which answers with NavigationAction.Back.
            addBackPressCallback { viewModel.onCloseClick() }

            accessAllLocationsButton.setOnClickListener { viewModel.onAccessAllLocationsClick() }
            goPremiumButton.setOnClickListener { viewModel.onGoPremiumClick() }
            closeButton.setOnClickListener { viewModel.onCloseClick() }

            viewModel.vpnState.premiumLiveData.observe(viewLifecycleOwner) { isPremium ->
                updatePremiumVisibility(isPremium)
            }

            // Null actions are skipped, so no navigation runs for them.
            viewModel.navigationAction.observe(viewLifecycleOwner) { action ->
                action?.let { handleNavigation(action) }
            }
        }
    }

    /**
     * Each handled action ends with onNavigationFinished; any action not listed throws
     * IllegalStateException through error.
     */
    protected open fun handleNavigation(navigation: NavigationAction) {
        when (navigation) {
            NavigationAction.Back -> NavHostFragment.findNavController(this).navigateUp()
            NavigationAction.Upgrade -> navigateToUpgrade()
            // Pops back to mainFragment and keeps it on the stack, because inclusive is false.
            NavigationAction.Main -> NavHostFragment.findNavController(this).popBackStack(R.id.mainFragment, false)
            else -> error("Unhandled navigation action $navigation")
        }
        viewModel.onNavigationFinished()
    }

    private fun navigateToUpgrade() {
        UpgradeNavigator.navigate(this)
    }

    private fun setupCountryList() {
        with(binding) {
            recyclerView.apply {
                layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                // Tapping a server asks the view model to connect, passing the host activity.
                adapter = PrimeServersAdapter { viewModel.connect(it, requireActivity()) }
            }
            updateServerList()
        }
    }

    private fun observeEvents() {
        viewModel.vpnState.updateEvent.observe(viewLifecycleOwner) {
            updateServerList()
        }
        viewModel.serverListUpdater().changeEvent.observe(viewLifecycleOwner) {
            updateServerList()
        }
    }

    private fun getServersAdapter() = recyclerView.adapter as PrimeServersAdapter

    private fun updateServerList() {
        // Runs at setup and on every update or change event, replacing the adapter's list with the
        // view model's current servers.
        getServersAdapter().submitList(viewModel.getServerList().toList())
    }

    private fun updatePremiumVisibility(isPremium: Boolean) {
        with(binding) {
            // Both upsell buttons are shown only while the user is not premium.
            goPremiumButton.setVisible(!isPremium)
            accessAllLocationsButton.setVisible(!isPremium)
        }
    }
}
