/*
 * Logs every event through Timber at info level, with the parameter map printed by its toString,
 * e.g. session_start {premium=true}.
 */
package app.tasks.listeners

import android.content.Context
import app.tasks.TaskListener
import dagger.hilt.android.qualifiers.ApplicationContext
import timber.log.Timber
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Stands in for the app's event analytics backend: writes each event with its parameters to the
 * log, tagged with the app's package.
 */
@Singleton
class AppEventTracker @Inject constructor(
    @ApplicationContext private val context: Context
) : TaskListener {

    override fun onEvent(name: String, params: Map<String, String>) {
        // Timber.tag applies only to the next log call, so the tag is set on every event.
        Timber.tag(context.packageName).i("event %s %s", name, params)
    }
}
