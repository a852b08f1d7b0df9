/*
 * Shows a full-screen dialog whose card, once the root view is laid out, is pinned to the top and
 * bottom of its parent and animated into place with a 350 ms overshoot and fade-in. A tap on the
 * root view or a back press fades the card and overlay out over 200 ms. When that fade ends or is
 * cancelled, the fragment dismisses itself and then calls the optional CloseListener. Call
 * setListener before the dialog closes, or no one is told. The transitionStarted flag makes every
 * close after the first do nothing.
 */
package app.congrats

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.OvershootInterpolator

import androidx.appcompat.app.AppCompatDialog
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.FragmentManager
import androidx.interpolator.view.animation.FastOutSlowInInterpolator

import app.dialog.setupDialog

import com.dalnelin.library.extensions.autoCleared
import com.dalnelin.library.extensions.getClassName
import com.dalnelin.library.iap.databinding.FragmentCongratsBinding

import androidx.transition.ChangeBounds
import androidx.transition.Fade
import androidx.transition.Transition
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet

class CongratsFragment : AppCompatDialogFragment() {
    /**
     * Assigned in onCreateView, so it must not be read before the view exists.
     */
    private var binding: FragmentCongratsBinding by autoCleared()
    private var listener: CloseListener? = null
    /**
     * Set when the closing fade begins and never reset, so a single instance runs its close
     * sequence at most once.
     */
    private var transitionStarted = false

    companion object {
        fun create(): CongratsFragment {
            return CongratsFragment()
        }
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, not only the first.
        setupDialog(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): ConstraintLayout {
        val inflated = FragmentCongratsBinding.inflate(inflater, container, false)
        binding = inflated
        return inflated.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A tap that reaches the root view starts the closing fade.
        binding.root.setOnClickListener(::onCloseClicked)
        // Posting delays the entry animation until the view is attached, so the constraints cloned
        // from the root are its real ones.
        binding.root.post(::onLayoutReady)

    }

    private fun onLayoutReady() {
        animateConstraintsIn()
    }

    private fun onCloseClicked(view: View) {
        dismissWithTransition()
    }

    fun show(fragmentManager: FragmentManager) {
        fragmentManager.beginTransaction()
            .add(this, getClassName(this))
            .commit()
    }

    fun dismissWithTransition() {
        if (transitionStarted) {
            return
        }
        // Set before the fade starts, so a second tap or back press during the 200 ms fade returns
        // at once.
        transitionStarted = true
        // onTransitionFinished runs from either the end or the cancel callback; the other three
        // do nothing.
        playTransition(object : Transition.TransitionListener {
            override fun onTransitionEnd(transition: Transition) {
                onTransitionFinished()
            }

            override fun onTransitionStart(transition: Transition) {
            }

            override fun onTransitionCancel(transition: Transition) {
                onTransitionFinished()
            }

            override fun onTransitionPause(transition: Transition) {
            }

            override fun onTransitionResume(transition: Transition) {
            }
        })
    }

    private fun onTransitionFinished() {
        // The listener is told only after dismiss returns, and not at all if none was set.
        dismiss()
        listener?.onCongratsClosed()
    }

    private fun animateConstraintsIn() {
        ConstraintSet().apply {
            // Copies the root's current constraints, then re-pins the card's top and bottom to the
            // parent with zero margins, which centres it vertically at the default bias.
            clone(binding.root)
            clear(binding.card.id, ConstraintSet.TOP)
            connect(binding.card.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, 0)
            connect(binding.card.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, 0)
            // beginDelayedTransition must run before applyTo so the constraint change is captured,
            // with ChangeBounds moving the card and Fade bringing it in.
            TransitionSet().apply {
                addTarget(binding.card)
                addTransition(ChangeBounds())
                addTransition(Fade(Fade.IN))
                setInterpolator(OvershootInterpolator())
                setDuration(350)

            }.let { TransitionManager.beginDelayedTransition(binding.root, it) }
            applyTo(binding.root)
        }
        // Set in the same pass as the pending transition, so its fade-in covers this visibility
        // change.
        binding.card.visibility = View.VISIBLE

    }

    /**
     * Fades only the card and overlay, and passes the listener's end and cancel callbacks through
     * to the close sequence.
     */
    private fun playTransition(transitionListener: Transition.TransitionListener) {
        TransitionSet().apply {
            addTarget(binding.card)
            addTarget(binding.overlay)
            addTransition(Fade(Fade.OUT))
            setInterpolator(FastOutSlowInInterpolator())
            setDuration(200)
            addListener(transitionListener)
        }.let {
            TransitionManager.beginDelayedTransition(binding.root, it)
        }
        // Both visibility changes come after beginDelayedTransition, so Fade OUT animates them
        // rather than hiding them at once.
        binding.card.visibility = View.INVISIBLE
        binding.overlay.visibility = View.INVISIBLE
    }

    /**
     * Returns this so the call can be chained between create() and show().
     */
    fun setListener(listener: CloseListener): CongratsFragment {
        this.listener = listener
        return this
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): AppCompatDialog {
        // Uses the fragment's own theme for the dialog it creates.
        return object : AppCompatDialog(requireContext(), theme) {
            override fun onBackPressed() {
                super.onBackPressed()
                // The normal back handling runs first, and then the closing fade starts, subject
                // to the transitionStarted guard.
                dismissWithTransition()
            }
        }
    }

    interface CloseListener {
        fun onCongratsClosed()
    }
}
