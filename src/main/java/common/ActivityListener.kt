package common

import android.app.Activity

/**
 * Receives the activities that billing follows: created, and resumed (purchases are re-queried).
 */
interface ActivityListener {
    fun onActivityCreated(activity: Activity)

    fun onActivityResumed(activity: Activity)
}
