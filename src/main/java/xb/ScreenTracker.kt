package xb

import android.app.Activity

/**
 * Remembers the screen that was resumed last.
 */
object ScreenTracker {
    @Volatile
    var currentScreen: String? = null
        private set

    fun track(activity: Activity) {
        currentScreen = activity.javaClass.simpleName
    }
}
