/*
 * Passes the focused view, or the fragment's root view when nothing has focus.
 */
package utils

import androidx.fragment.app.Fragment
import ratedialog.KeyboardUtils

/**
 * Hides the soft keyboard of the window this fragment is shown in.
 */
fun Fragment.hideKeyboard() {
    KeyboardUtils.hideKeyboard(activity?.currentFocus ?: view)
}
