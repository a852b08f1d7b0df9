/*
 * Static helpers that show or hide the soft keyboard for one view; a null view or a missing input
 * method service does nothing.
 */
package ratedialog;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Soft keyboard helpers for a single view.
 */
public final class KeyboardUtils {

    /**
     * Private, so the class is never instantiated.
     */
    private KeyboardUtils() {
    }

    public static void hideKeyboard(View view) {
        if (view == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Uses the view's window token, so the view must be attached for the hide to take
            // effect.
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Focuses the view first, since the input method only opens for the focused view.
     */
    public static void showKeyboard(View view) {
        if (view == null) {
            return;
        }
        // Without focus, showSoftInput has no target view to open the keyboard for.
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
