/*
 * Dims a view to 60% opacity on press and restores full opacity on release; targets that are not
 * views, including null, are ignored.
 */
package feedback;

import android.view.View;

/**
 * Visual feedback while a view is pressed: the target view is dimmed on press and restored on
 * release. The target is given as an Object; only a View is a target.
 */
public class PressFeedback {
    private static final float PRESSED_ALPHA = 0.6f;

    public static void onPress(Object target) {
        View view = getTargetView(target);
        if (view != null) {
            // Alpha is set to a fixed value, so repeated presses do not darken the view further.
            view.setAlpha(PRESSED_ALPHA);
        }
    }

    public static void onRelease(Object target) {
        View view = getTargetView(target);
        if (view != null) {
            view.setAlpha(1f);
        }
    }

    /**
     * The view behind target, or null when target is not a view.
     */
    public static View getTargetView(Object target) {
        return target instanceof View ? (View) target : null;
    }
}
