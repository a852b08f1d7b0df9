/*
 * Process-wide holder of a single activity reference: each track replaces the previous one, and
 * current reads it back.
 */
package app.util

import android.app.Activity
import java.lang.ref.WeakReference

/**
 * Remembers the activity that last asked for an interstitial, so the ad loaders can show the ad
 * over it. The reference is weak: a destroyed activity is not kept alive.
 */
object ActivityTracker {

    /**
     * Volatile, so a track on one thread is seen by current on another.
     */
    @Volatile
    private var activityRef: WeakReference<Activity>? = null

    @JvmStatic
    fun track(activity: Activity) {
        activityRef = WeakReference(activity)
    }

    /** The tracked activity, or null when none is tracked or it was finished or destroyed. */
    @JvmStatic
    fun current(): Activity? =
        activityRef?.get()?.takeUnless { it.isFinishing || it.isDestroyed }
}
