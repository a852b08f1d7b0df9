/*
 * Support-info screen where the user picks one of three problem reasons, each button mapped to a
 * SupportReason constant. The binding is inflated in onCreateView, and listeners are attached only
 * afterwards in onViewCreated. Every click goes through navigateToMessage, which hands the chosen
 * reason to the support-message destination as a navigation argument.
 */
package com.garrilia.features.settings.support.info

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.fragment.NavHostFragment
import com.garrilia.features.settings.support.model.SupportReason
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.PrimeSupportInfoFragBinding

@AndroidEntryPoint
class PrimeSupportInfoFragment : SupportInfoHiltFragment() {
  private lateinit var binding: PrimeSupportInfoFragBinding

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): ConstraintLayout {
    binding = PrimeSupportInfoFragBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    binding.btnReasonConnectionProblems.setOnClickListener(::onConnectionProblemsClick)
    binding.btnReasonSlowInternet.setOnClickListener(::onSlowInternetClick)
    binding.btnReasonOther.setOnClickListener(::onOtherProblemClick)
  }

  private fun onConnectionProblemsClick(view: View) {
    navigateToMessage(SupportReason.CONNECTION_PROBLEMS)
  }

  private fun onSlowInternetClick(view: View) {
    navigateToMessage(SupportReason.SLOW_INTERNET)
  }

  private fun onOtherProblemClick(view: View) {
    navigateToMessage(SupportReason.OTHER)
  }

  private fun navigateToMessage(reason: SupportReason) {
    // findNavController throws IllegalStateException if this fragment is not hosted by a
    // NavHostFragment; the reason travels in the Bundle built by the Directions class.
    NavHostFragment.findNavController(this).navigate(PrimeSupportInfoFragmentDirections.actionOpenSupportMessage(reason))
  }
}
