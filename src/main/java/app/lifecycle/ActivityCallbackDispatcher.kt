/*
 * Lets the application register a single lifecycle callback object that relays each activity event
 * to a set of callbacks supplied by dependency injection. Every override walks the injected set
 * and passes the same arguments on unchanged. Nothing is filtered, skipped or caught along the
 * way.
 */
package app.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle
import javax.inject.Inject
import javax.inject.Singleton

/**
 * One set of activity lifecycle callbacks registered with the application: each call is passed
 * on, in order, to every callback of the set.
 */
@Singleton
class ActivityCallbackDispatcher @Inject constructor(
    private val callbacks: Set<@JvmSuppressWildcards Application.ActivityLifecycleCallbacks>
) : Application.ActivityLifecycleCallbacks {

    /**
     * Callbacks receive the event in the set's iteration order. An exception thrown by one
     * callback leaves the later ones without this event, because forEach does not catch it.
     */
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        callbacks.forEach { it.onActivityCreated(activity, savedInstanceState) }
    }

    override fun onActivityStarted(activity: Activity) {
        callbacks.forEach { it.onActivityStarted(activity) }
    }

    override fun onActivityResumed(activity: Activity) {
        callbacks.forEach { it.onActivityResumed(activity) }
    }

    override fun onActivityPaused(activity: Activity) {
        callbacks.forEach { it.onActivityPaused(activity) }
    }

    override fun onActivityStopped(activity: Activity) {
        callbacks.forEach { it.onActivityStopped(activity) }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        callbacks.forEach { it.onActivitySaveInstanceState(activity, outState) }
    }

    override fun onActivityDestroyed(activity: Activity) {
        callbacks.forEach { it.onActivityDestroyed(activity) }
    }
}
