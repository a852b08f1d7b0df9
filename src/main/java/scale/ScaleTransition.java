/*
 * Scales a view's X and Y together as it appears or disappears, relative to whatever scale it
 * already has. Both callbacks share one helper that only swaps start and end. The helper applies
 * the start scale at once, animates both axes in one animator and puts the view's own scale back
 * at the end.
 */
package scale;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.View;
import android.view.ViewGroup;

import androidx.transition.TransitionValues;
import androidx.transition.Visibility;

/**
 * Scales views in when they appear (from disappearedScale to their size) and out when they
 * disappear (down to disappearedScale). The default disappearedScale is 0.
 */
public class ScaleTransition extends Visibility {

    /**
     * Multiplies the view's own scale at the hidden end: 0 shrinks it to nothing, 0.5 stops it at
     * half its size.
     */
    private final float disappearedScale;

    public ScaleTransition() {
        this(0f);
    }

    public ScaleTransition(float disappearedScale) {
        this.disappearedScale = disappearedScale;
    }

    @Override public Animator onAppear(ViewGroup sceneRoot, View view, TransitionValues startValues, TransitionValues endValues) {
        return createAnimation(view, disappearedScale, 1f);
    }

    @Override public Animator onDisappear(ViewGroup sceneRoot, View view, TransitionValues startValues, TransitionValues endValues) {
        return createAnimation(view, 1f, disappearedScale);
    }

    private Animator createAnimation(final View view, float startScale, float endScale) {
        // The view's own scale is the full size; it is restored when the animation ends, so a
        // view that disappeared comes back at its size next time.
        final float initialScaleX = view.getScaleX();
        final float initialScaleY = view.getScaleY();
        // Example: at view scale 2 and disappearedScale 0.5, appearing runs from 1 to 2 and
        // disappearing from 2 to 1. The start is applied here so the view already sits there
        // before the animator runs.
        view.setScaleX(initialScaleX * startScale);
        view.setScaleY(initialScaleY * startScale);
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(view,
                PropertyValuesHolder.ofFloat(View.SCALE_X, initialScaleX * startScale, initialScaleX * endScale),
                PropertyValuesHolder.ofFloat(View.SCALE_Y, initialScaleY * startScale, initialScaleY * endScale));
        animator.addListener(new AnimatorListenerAdapter() {
            // onAnimationEnd also follows a cancel, so an interrupted transition still restores
            // the scale.
            @Override public void onAnimationEnd(Animator animation) {
                view.setScaleX(initialScaleX);
                view.setScaleY(initialScaleY);
            }
        });
        return animator;
    }
}
