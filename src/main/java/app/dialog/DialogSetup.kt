/*
 * Does nothing until the dialog and its window exist, because the ?. chain stops at the first
 * null; callers run it after the dialog has been created.
 */
package app.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment

/**
 * Full-screen dialog window with a transparent background, so the fragment's own layout draws the
 * overlay.
 */
fun setupDialog(fragment: DialogFragment) {
    fragment.dialog?.window?.apply {
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }
}
