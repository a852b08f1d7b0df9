/*
 * View helpers that show or hide a view and that briefly block repeated clicks.
 */
package extensions

import android.view.View

/**
 * The one visibility helper: true shows the view, false removes it from the layout (GONE).
 */
fun View.setVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

private const val DEFAULT_THROTTLE_MS = 500L

/**
 * The one click-throttle helper: called from a click handler, it disables the view and enables it
 * again after [ms], so taps in between are ignored.
 */
fun View.throttleClicks(ms: Long = DEFAULT_THROTTLE_MS) {
    // Example: with the default 500 ms, a second tap 200 ms after the first is ignored.
    isEnabled = false
    postDelayed({ isEnabled = true }, ms)
}

/**
 * Same as [throttleClicks] with the default delay.
 */
fun View.debounceClick() = throttleClicks()
