package app.util

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.OvershootInterpolator

object FadeHelper {
    /**
     * Start fade to and from alpha.
     */
    private fun startFade(
        view: View,
        duration: Long,
        from: Float,
        to: Float,
        listener: Animation.AnimationListener
    ): AlphaAnimation {
        val alphaAnimation = AlphaAnimation(from, to)
        alphaAnimation.duration = duration
        alphaAnimation.setAnimationListener(listener)
        view.startAnimation(alphaAnimation)
        return alphaAnimation
    }

    /**
     * Fade in view that gone or invisible.
     */
    fun fadeIn(view: View, duration: Long, delay: Long = 0): Animation? {
        // Already visible views get no animation and a null result, so callers must handle null.
        if (view.visibility == View.VISIBLE) {
            return null
        }
        // A gone view becomes invisible so it takes up layout space during the fade;
        // ShowOnEndListener makes it visible only when the fade ends.
        view.visibility = View.INVISIBLE
        return startFade(view, duration, 0f, 1f, ShowOnEndListener(view)).apply { startOffset = delay }
    }

    fun startBounce(
        view: View?,
        duration: Long,
        fromY: Float,
        toY: Float
    ): ObjectAnimator {
        val bounceAnim = ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, fromY, toY)
        bounceAnim.duration = duration
        bounceAnim.interpolator = OvershootInterpolator()
        // INFINITE repeats without end and REVERSE runs every other pass backwards, so the view
        // moves between fromY and toY until the animator is cancelled.
        bounceAnim.repeatCount = ValueAnimator.INFINITE
        bounceAnim.repeatMode = ValueAnimator.REVERSE
        bounceAnim.start()
        return bounceAnim
    }

    /**
     * Returns null rather than Unit when no animator is given.
     */
    fun cancelAnimator(bounceAnim: ObjectAnimator?): Unit? {
        return bounceAnim?.cancel()
    }

    fun cancelAnimation(animation: Animation?): Unit? {
        return animation?.cancel()
    }

    /**
     * Makes view visible from gone or invisible.
     */
    class ShowOnEndListener(private val view: View) : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation) {
            // do nothing on animation start
        }

        /**
         * Runs once the fade ends, so the view stays invisible until then.
         */
        override fun onAnimationEnd(animation: Animation) {
            view.visibility = View.VISIBLE
        }

        override fun onAnimationRepeat(animation: Animation) {
            // do nothing on animation repeat
        }
    }
}
