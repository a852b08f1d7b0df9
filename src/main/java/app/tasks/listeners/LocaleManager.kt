/*
 * Logs the event name with the locale at debug level and ignores the parameters.
 */
package app.tasks.listeners

import android.content.Context
import app.tasks.TaskListener
import dagger.hilt.android.qualifiers.ApplicationContext
import timber.log.Timber
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Stands in for an analytics backend that reports events per user locale: logs each event with
 * the locale of the app's current configuration.
 */
@Singleton
class LocaleManager @Inject constructor(
    @ApplicationContext private val context: Context
) : TaskListener {

    @Suppress("DEPRECATION")
    override fun onEvent(name: String, params: Map<String, String>) {
        // The locale is read from the application context's configuration on every event rather
        // than cached; Configuration.locale is deprecated, hence the suppression.
        Timber.d("event %s locale %s", name, context.resources.configuration.locale)
    }
}
