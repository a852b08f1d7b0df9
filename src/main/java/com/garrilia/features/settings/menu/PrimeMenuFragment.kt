/*
 * Settings menu screen that wires its buttons to upgrade, support, rating and open-source actions,
 * and hides the upgrade button while the user is premium. The binding is created in onCreateView
 * and must exist before onViewCreated attaches listeners and starts observing the premium flag.
 * Only the support-info click uses PrimeMenuFragmentDirections; the other clicks hand off to
 * UpgradeNavigator, ContactSupport, the injected PlacementHandler or openUrl.
 */
package com.garrilia.features.settings.menu

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.NavHostFragment
import com.garrilia.features.main.PrimeMainViewModel
import com.protonvpn.android.utils.openUrl
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.PrimeMenuBinding
import extensions.debounceClick
import extensions.setVisible
import extensions.throttleClicks
import javax.inject.Inject
import app.rating.Placement
import app.rating.PlacementHandler
import support.ContactSupport
import upgrade.UpgradeNavigator

@AndroidEntryPoint
class PrimeMenuFragment : HiltMenuFragmentBase() {
  /**
   * Filled by Hilt when the fragment attaches, and used only by the rate-us click.
   */
  @Inject lateinit var rateUsManager: PlacementHandler

  private val viewModel: PrimeMainViewModel by viewModels()

  /**
   * Set in onCreateView; reading it before then throws UninitializedPropertyAccessException.
   */
  private lateinit var binding: PrimeMenuBinding

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): ConstraintLayout {
    // attachToParent is false because the fragment manager adds the returned root to the container
    // itself.
    binding = PrimeMenuBinding.inflate(inflater, container, false)

    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    binding.apply {
      btnGoPremium.setOnClickListener(::onGoPremiumClick)
      btnContactSupport.setOnClickListener(::onSupportInfoClick)
      btnShare.setOnClickListener(::onContactSupportClick)
      btnRateUs.setOnClickListener(::onRateUsClick)
      btnOpenSource.setOnClickListener(::onOpenSourceClick)
    }

    // Tied to viewLifecycleOwner so no update reaches a binding whose view was destroyed; LiveData
    // replays its latest value, so visibility is set as soon as a value exists.
    viewModel.premiumStore.premiumLiveData.observe(viewLifecycleOwner, ::onPremiumChanged)
  }

  private fun onGoPremiumClick(view: View) {
    UpgradeNavigator.navigate(this)
  }

  private fun onSupportInfoClick(view: View) {
    NavHostFragment.findNavController(this).navigate(PrimeMenuFragmentDirections.actionOpenSupportInfo())
  }

  private fun onContactSupportClick(view: View) {
    view.throttleClicks()
    ContactSupport.send(requireContext())
  }

  private fun onRateUsClick(view: View) {
    view.debounceClick()
    // requireActivity throws IllegalStateException if the fragment is not attached to an activity.
    rateUsManager.handlePlacement(requireActivity(), Placement.MENU)
  }

  private fun onOpenSourceClick(view: View) {
    requireContext().openUrl(Uri.parse("https://github.com/example-org/example-app/"))
  }

  private fun onPremiumChanged(isPremium: Boolean) {
    updatePremiumVisibility(isPremium)
  }

  private fun updatePremiumVisibility(isPremium: Boolean) {
    // Inverted flag: isPremium true hides the button, false shows it.
    binding.btnGoPremium.setVisible(!isPremium)
  }
}
