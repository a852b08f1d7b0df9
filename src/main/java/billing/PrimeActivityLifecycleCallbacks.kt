/*
 * Filters activity lifecycle callbacks down to PrimeMainActivity and forwards only its creation
 * and resumption to the injected ActivityListener, ignoring other activities and the other
 * lifecycle stages.
 */
package billing

import android.app.Activity
import android.os.Bundle
import common.ActivityListener
import com.garrilia.ui.PrimeMainActivity
import lifecycle.ActivityCallbacks
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PrimeActivityLifecycleCallbacks @Inject constructor(
    private val activityTracker: ActivityListener
) : ActivityCallbacks() {

    /**
     * The saved-state bundle is not used.
     */
    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
        if (activity is PrimeMainActivity) {
            activityTracker.onActivityCreated(activity)
        }
    }

    override fun onActivityResumed(activity: Activity) {
        if (activity is PrimeMainActivity) {
            activityTracker.onActivityResumed(activity)
        }
    }
}
