/*
 * Logs only the event name and the current epoch milliseconds, at verbose level; the parameters
 * are ignored.
 */
package app.tasks.listeners

import app.tasks.TaskListener
import timber.log.Timber
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Stands in for an analytics backend that timestamps events: logs each event with the wall-clock
 * time it was reported at.
 */
@Singleton
class ClockProvider @Inject constructor() : TaskListener {

    override fun onEvent(name: String, params: Map<String, String>) {
        Timber.v("event %s at %d", name, System.currentTimeMillis())
    }
}
