package app.congrats

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.OvershootInterpolator

import androidx.appcompat.app.h_2
import androidx.appcompat.app.i_2
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager

import app.dialog.setupDialog

import com.dalnelin.library.extensions.autoCleared
import com.dalnelin.library.extensions.getClassName
import com.dalnelin.library.iap.databinding.FragmentCongratsBinding

import h1.d_2
import h1.l_2
import h1.n_2
import h1.p_2

class CongratsFragment : i_2() {
    private var binding: FragmentCongratsBinding by autoCleared()
    private var listener: CloseListener? = null
    /**
     * Set once the exit transition begins, so a later close click or back press does not start it
     * again.
     */
    private var transitionStarted = false

    companion object {
        fun create(): CongratsFragment {
            return CongratsFragment()
        }
    }

    override fun W0() {
        super.W0()

        setupDialog(this)
    }

    override fun F0(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): ConstraintLayout {
        val inflated = FragmentCongratsBinding.inflate(inflater, container, false)
        binding = inflated
        return inflated.root
    }

    override fun a1(view: View, savedInstanceState: Bundle?) {
        super.a1(view, savedInstanceState)
        // The whole root takes the click, so tapping anywhere on it dismisses.
        binding.root.setOnClickListener(::onCloseClicked)
        // Posted rather than run here, so the entry animation starts on a later pass of the main
        // thread, after this method has returned.
        binding.root.post(::onLayoutReady)

    }

    private fun onLayoutReady() {
        animateConstraintsIn()
    }

    private fun onCloseClicked(view: View) {
        dismissWithTransition()
    }

    fun show(fragmentManager: FragmentManager) {
        fragmentManager.p()
            .d(this, getClassName(this))
            .j()
    }

    fun dismissWithTransition() {
        // Only the first call gets past here; the flag is never reset.
        if (transitionStarted) {
            return
        }
        transitionStarted = true
        // onTransitionFinished runs from either the a or the c callback; the other three do
        // nothing.
        playTransition(object : l_2.g_2 {
            override fun a(transition: l_2) {
                onTransitionFinished()
            }

            override fun b(transition: l_2) {
            }

            override fun c(transition: l_2) {
                onTransitionFinished()
            }

            override fun d(transition: l_2) {
            }

            override fun e(transition: l_2) {
            }
        })
    }

    private fun onTransitionFinished() {
        // The listener is told only after c2 returns, and not at all if none was set.
        c2()
        listener?.onClose()
    }

    private fun animateConstraintsIn() {
        val vb = binding
        androidx.constraintlayout.widget.c_2().apply {
            p(vb.root)
            // Sides: 3 = top, 4 = bottom; id 0 = parent
            n(vb.card.id, 3)
            s(vb.card.id, 3, 0, 3, 0)
            s(vb.card.id, 4, 0, 4, 0)
            p_2().apply {
                b(vb.card)
                o0(h1.c_2())
                // Fade mode 1 = in
                o0(d_2(1))
                e0(OvershootInterpolator())
                c0(350)

            }.let { n_2.a(vb.root, it) }
            i(vb.root)
        }
        // The card is made visible only after its constraints and the transition are set up.
        vb.card.visibility = View.VISIBLE

    }

    private fun playTransition(transitionListener: l_2.g_2) {
        val vb = binding
        p_2().apply {
            b(vb.card)
            b(vb.overlay)
            // Fade mode 2 = out
            o0(d_2(2))
            e0(o0.b_2())
            c0(200)
            a(transitionListener)
        }.let {
            n_2.a(vb.root, it)
        }
        // Card and overlay are hidden after the transition with the listener is set up; closing
        // then waits on that listener.
        vb.card.visibility = View.INVISIBLE
        vb.overlay.visibility = View.INVISIBLE
    }

    /**
     * Returns this so it chains onto create(), e.g. create().setListener(l).show(fm).
     */
    fun setListener(listener: CloseListener): CongratsFragment {
        this.listener = listener
        return this
    }

    override fun g2(savedInstanceState: Bundle?): h_2 {
        return object : h_2(D1(), f2()) {
            override fun onBackPressed() {
                super.onBackPressed()
                // Back press also goes through dismissWithTransition, so the flag keeps it from
                // running twice when it follows a click.
                dismissWithTransition()
            }
        }
    }

    interface CloseListener {
        fun onClose()
    }
}
