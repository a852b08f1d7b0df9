/*
 * Shows a free-text support message screen whose hint names the chosen support reason, and turns
 * user actions into view model calls. Send passes the reason title and message text to the view
 * model, while close and back press both submit the current text. The fragment observes the view
 * model's state, acts on each non-null event (mail handoff, popping the back stack, or a close
 * dialog) and then clears it. A text-change subscription keeps the send button's look and enabled
 * flag matched to whether the field is empty.
 */
package com.garrilia.features.settings.support.message

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.navigation.NavArgsLazy
import androidx.navigation.fragment.NavHostFragment
import app.rating.FeedbackMailer
import app.ui.binding.PrimeSupportMessageFragBinding
import com.dalnelin.library.extensions.addBackPressCallback
import com.jakewharton.rxbinding4.widget.textChanges
import com.vpn.prime.R
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.disposables.Disposable
import reasons.titleId
import utils.hideKeyboard

@AndroidEntryPoint
internal class PrimeSupportMessageFragment : SupportMessageHiltFragment() {

    private lateinit var binding: PrimeSupportMessageFragBinding
    private val viewModel by viewModels<PrimeSupportMessageViewModel>()
    /**
     * Read from the fragment's bundle on first access; a missing or null reason throws from
     * fromBundle.
     */
    private val args by NavArgsLazy(PrimeSupportMessageFragmentArgs::class) { requireArguments() }

    private var disposable: Disposable? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): ConstraintLayout {
        binding = PrimeSupportMessageFragBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Ends the text subscription so it stops updating views that are being destroyed.
        disposable?.dispose()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Back press acts like the close button; the view model decides whether to leave or
        // confirm.
        addBackPressCallback { onBackPressed() }

        binding.message.hint = getString(R.string.prime_supportMessageHint, getString(args.reason.titleId))
        binding.btnClose.setOnClickListener(::onSubmitClicked)
        binding.btnContinue.root.setOnClickListener(::onSendClicked)

        // The send button is enabled only while the message has text
        disposable = binding.message
            .textChanges()
            .map(CharSequence::toString)
            .map { it.isNotEmpty() }
            .distinctUntilChanged()
            .subscribe(::updateCtaButton)

        viewModel.getState().observe(viewLifecycleOwner, ::onStateChanged)
    }

    private fun onBackPressed() {
        submitMessage()
    }

    private fun onCloseConfirmed(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        // Only this confirmed path emits Done and pops the screen; cancelling keeps the typed
        // text.
        viewModel.onDismiss()
    }

    private fun onCloseCancelled(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }

    private fun onSendClicked(view: View) {
        viewModel.sendMail(
            getString(args.reason.titleId),
            binding.message.text.toString()
        )
        hideKeyboard()
    }

    private fun onSubmitClicked(view: View) {
        submitMessage()
    }

    private fun onStateChanged(state: MessageState?) {
        state?.let(::handleState)
    }

    private fun handleState(state: MessageState) {
        when(state) {
            is MessageState.SendMail -> {
                FeedbackMailer.sendSupport(requireActivity(), state.message)
            }
            MessageState.Done -> {
                NavHostFragment.findNavController(this).popBackStack()
                hideKeyboard()
            }
            MessageState.ConfirmClose -> {
                AlertDialog.Builder(requireContext(), R.style.AppAlertDialog)
                    .setTitle(R.string.prime_supportMessageCloseDialogTitle)
                    .setMessage(R.string.prime_supportMessageCloseDialogMessage)
                    .setPositiveButton(R.string.close, ::onCloseConfirmed)
                    .setNegativeButton(R.string.cancel, ::onCloseCancelled)
                    .setCancelable(true)
                    .show()
            }
        }

        // LiveData redelivers its latest value to a re-attached observer, so resetting to null
        // stops a repeat mail handoff or dialog; the null that follows is ignored by
        // onStateChanged.
        viewModel.clearState()
    }

    /**
     * First runs right after subscribing, because textChanges emits the current text, so an empty
     * field starts disabled; distinctUntilChanged means later calls come only when emptiness
     * flips.
     */
    private fun updateCtaButton(enabled: Boolean) {
        binding.btnContinue.root.setBackgroundResource(if (enabled)
            R.drawable.prime_bg_bottom_continue else
            R.drawable.prime_bg_bottom_continue_disabled)

        binding.btnContinue.root.isEnabled = enabled
    }

    private fun submitMessage() {
        viewModel.submit(binding.message.text.toString())
    }
}
