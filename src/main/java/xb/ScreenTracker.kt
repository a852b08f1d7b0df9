/*
 * Writes one debug line through Timber with the resumed activity's simple class name, and does
 * nothing else.
 */
package xb

import android.app.Activity
import timber.log.Timber

/**
 * Logs the screen that was resumed. Screen analytics events go through
 * PurchaseAnalytics.trackScreen.
 */
object ScreenTracker {
    fun track(activity: Activity) {
        Timber.d("Screen resumed: ${activity.javaClass.simpleName}")
    }
}
