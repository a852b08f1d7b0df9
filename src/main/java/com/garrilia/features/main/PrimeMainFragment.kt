/*
 * Renders the screen from the view model's LiveData and forwards its buttons to navigation, the
 * upgrade flow or the view model. The binding exists only between onCreateView and onDestroyView,
 * and every callback reads it through a null check. Observers use viewLifecycleOwner, so they stop
 * with the view. The status area switches between an animation view and a static stub image,
 * depending on whether the current state carries an animation.
 */
package com.garrilia.features.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.navigation.NavDirections
import androidx.navigation.fragment.NavHostFragment
import app.ui.binding.FragmentPrimeMainBinding
import com.airbnb.lottie.LottieDrawable
import com.protonvpn.android.models.vpn.VpnCountry
import com.vpn.prime.R
import dagger.hilt.android.AndroidEntryPoint
import extensions.setVisible
import timber.log.Timber
import ui.UiState
import upgrade.UpgradeNavigator

/**
 * Main screen: the connect button with the status animation, the chosen location (opens the
 * server list), the menu button and the go-premium button.
 */
@AndroidEntryPoint
class PrimeMainFragment : HiltMainFragmentBase() {

    private val viewModel: PrimeMainViewModel by viewModels()

    private var binding: FragmentPrimeMainBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): ConstraintLayout {
        return FragmentPrimeMainBinding.inflate(inflater, container, false).also { binding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The local copy lets the click lambdas below use the binding without checking for null
        // again.
        val binding = binding ?: return
        binding.btnMenu.setOnClickListener { navigate(MainNavigationActions.openMenuAction()) }
        binding.btnLocation.setOnClickListener { navigate(MainNavigationActions.openServersAction()) }
        // The activity is passed on to the interstitial and to the connect call.
        binding.btnConnect.setOnClickListener { viewModel.onConnectClicked(requireActivity()) }
        binding.btnGoPremium.root.setOnClickListener { UpgradeNavigator.navigate(this) }
        // Toggles the tip: visible becomes hidden, and any other visibility becomes visible.
        binding.btnInfo.setOnClickListener { binding.imageStatusTip.setVisible(binding.imageStatusTip.visibility != View.VISIBLE) }
        binding.imageStatusTip.setOnClickListener { it.setVisible(false) }
        // Without a playable animation the status image still shows the state.
        binding.imageStatus.setFallbackResource(R.drawable.prime_status_disconnected)
        // A load failure is only logged, and the fallback image stands in for the animation.
        binding.imageStatus.setFailureListener { error -> Timber.w(error, "status animation not loaded") }

        viewModel.premiumStore.premiumLiveData.observe(viewLifecycleOwner) { isPremium ->
            binding.btnGoPremium.root.setVisible(!isPremium)
        }
        viewModel.uiAnimState.observe(viewLifecycleOwner, ::render)
        viewModel.chosenLocation.observe(viewLifecycleOwner, ::showLocation)
        // This is set when a location was picked in the server lists. Checking it here connects
        // once the main screen's view exists again.
        viewModel.pendingConnect.observe(viewLifecycleOwner) { pending ->
            if (pending) viewModel.connectPending(requireActivity())
        }
    }

    override fun onResume() {
        super.onResume()
        // The location is reread on every resume, so a location chosen elsewhere, or one that
        // resolves only after the server list has loaded, is shown.
        viewModel.refreshLocation()
    }

    override fun onDestroyView() {
        // Cleared before super, so later callbacks see null and return instead of touching views
        // that are gone.
        binding = null
        super.onDestroyView()
    }

    private fun navigate(directions: NavDirections) {
        NavHostFragment.findNavController(this).navigate(directions)
    }

    private fun render(anim: MainUiAnimState) {
        val binding = binding ?: return
        // A null state is drawn as disconnected.
        val state = anim.state ?: UiState.DISCONNECTED
        binding.btnConnect.setText(
            when (state) {
                UiState.DISCONNECTED -> R.string.prime_main_connect
                UiState.CONNECTING -> R.string.prime_main_connecting
                UiState.CONNECTED -> R.string.prime_main_disconnect
                UiState.DISCONNECTING -> R.string.prime_main_disconnecting
            }
        )
        // The stub always gets the matching static image, so it is ready whenever the animation is
        // hidden.
        binding.imageStatusStub.setImageResource(
            if (state == UiState.CONNECTED) R.drawable.prime_status_connected else R.drawable.prime_status_disconnected
        )
        val animation = anim.animation
        // No animation means a settled state: any running animation is stopped and the stub is
        // shown instead.
        if (animation == null) {
            binding.imageStatus.cancelAnimation()
            binding.imageStatus.setVisible(false)
            binding.imageStatusStub.setVisible(true)
        } else {
            binding.imageStatusStub.setVisible(false)
            binding.imageStatus.setVisible(true)
            // Only this state's frame range is played. With loop it repeats forever; otherwise
            // repeatCount 0 plays it once.
            binding.imageStatus.setMinAndMaxFrame(animation.minFrame, animation.maxFrame)
            binding.imageStatus.repeatCount = if (animation.loop) LottieDrawable.INFINITE else 0
            binding.imageStatus.playAnimation()
        }
    }

    /** The chosen country, or the optimal (fastest) location when none is chosen. */
    private fun showLocation(country: VpnCountry?) {
        val binding = binding ?: return
        // Exactly one of the two rows is visible: the optimal row when country is null, the
        // country row otherwise.
        binding.serverOptimal.root.setVisible(country == null)
        binding.serverCountry.root.setVisible(country != null)
        if (country != null) {
            binding.serverCountry.countryTitle.text = country.countryName
            binding.serverCountry.countryLocation.setImageResource(country.flagImage)
        }
    }
}
