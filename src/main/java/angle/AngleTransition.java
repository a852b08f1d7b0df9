/*
 * Animates two values of a view across a scene change. captureValues records the rotation of every
 * target and the arc angle of a Circle into each TransitionValues map, once before the change and
 * once after it. createAnimator compares the two maps and builds one animator for each value that
 * changed. It returns that single animator, a set that plays both together, or null when nothing
 * changed. The property names are also returned by getTransitionProperties, which the framework
 * uses to compare start and end values.
 */
package angle;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import androidx.transition.Transition;
import androidx.transition.TransitionValues;

import java.util.ArrayList;
import java.util.List;

import tap.lib.rateus.dialog.Circle;

/**
 * Animates a {@link Circle}'s arc angle and the view's rotation from their values before the scene
 * change to those after it.
 */
public class AngleTransition extends Transition {

    private static final String PROPNAME_ANGLE = "angle:transition:angle";
    private static final String PROPNAME_ROTATION = "angle:transition:rotation";
    private static final String[] PROPERTIES = {PROPNAME_ANGLE, PROPNAME_ROTATION};

    @Override public String[] getTransitionProperties() {
        return PROPERTIES;
    }

    @Override public void captureStartValues(TransitionValues transitionValues) {
        captureValues(transitionValues);
    }

    @Override public void captureEndValues(TransitionValues transitionValues) {
        captureValues(transitionValues);
    }

    private void captureValues(TransitionValues transitionValues) {
        View view = transitionValues.view;
        // Only a Circle gets an angle entry, so createAnimator reads null for the angle of any
        // other view and animates just its rotation.
        if (view instanceof Circle) {
            transitionValues.values.put(PROPNAME_ANGLE, ((Circle) view).getAngle());
        }
        transitionValues.values.put(PROPNAME_ROTATION, view.getRotation());
    }

    @Override public Animator createAnimator(ViewGroup sceneRoot, TransitionValues startValues, TransitionValues endValues) {
        // A missing side means the view only appears in one of the two scenes; this transition
        // animates neither case.
        if (startValues == null || endValues == null) {
            return null;
        }
        final View view = endValues.view;
        List<Animator> animators = new ArrayList<>();

        Float startRotation = (Float) startValues.values.get(PROPNAME_ROTATION);
        Float endRotation = (Float) endValues.values.get(PROPNAME_ROTATION);
        if (startRotation != null && endRotation != null && !startRotation.equals(endRotation)) {
            // When the animator is created the view already holds its end value, so setting the
            // start value first keeps it from showing the end state before the animator runs.
            view.setRotation(startRotation);
            animators.add(ObjectAnimator.ofFloat(view, View.ROTATION, startRotation, endRotation));
        }

        Float startAngle = (Float) startValues.values.get(PROPNAME_ANGLE);
        Float endAngle = (Float) endValues.values.get(PROPNAME_ANGLE);
        if (view instanceof Circle && startAngle != null && endAngle != null && !startAngle.equals(endAngle)) {
            final Circle circle = (Circle) view;
            circle.setAngle(startAngle);
            ValueAnimator angleAnimator = ValueAnimator.ofFloat(startAngle, endAngle);
            angleAnimator.addUpdateListener(animation -> circle.setAngle((Float) animation.getAnimatedValue()));
            animators.add(angleAnimator);
        }

        if (animators.isEmpty()) {
            return null;
        }
        // One changed value returns its animator alone. Two changed values, say rotation 0 to 90
        // and angle 120 to 240, play together in a set.
        if (animators.size() == 1) {
            return animators.get(0);
        }
        AnimatorSet set = new AnimatorSet();
        set.playTogether(animators);
        return set;
    }
}
