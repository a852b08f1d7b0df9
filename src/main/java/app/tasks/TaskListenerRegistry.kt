/*
 * Fans every logged event out to the injected set of backends, in the set's iteration order. Each
 * activity resume becomes a screen_view event carrying the activity's simple class name.
 */
package app.tasks

import android.app.Activity
import lifecycle.ActivityCallbacks
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The one [TaskNotifier]: hands each event to every registered backend. As activity callbacks it
 * reports each screen the user comes to.
 */
@Singleton
class TaskListenerRegistry @Inject constructor(
    private val listeners: Set<@JvmSuppressWildcards TaskListener>
) : ActivityCallbacks(), TaskNotifier {

    override fun logEvent(name: String, params: Map<String, String>) {
        listeners.forEach { it.onEvent(name, params) }
    }

    override fun onActivityResumed(activity: Activity) {
        // E.g. resuming an activity of class Foo logs screen_view with {screen=Foo}.
        logEvent(EVENT_SCREEN_VIEW, mapOf(PARAM_SCREEN to activity.javaClass.simpleName))
    }

    private companion object {
        const val EVENT_SCREEN_VIEW = "screen_view"
        const val PARAM_SCREEN = "screen"
    }
}
