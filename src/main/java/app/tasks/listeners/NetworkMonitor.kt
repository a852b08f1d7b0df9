/*
 * Logs a warning for each event that arrives while isOnline is false, and does nothing otherwise;
 * the event's parameters are never used.
 */
package app.tasks.listeners

import android.content.Context
import android.net.ConnectivityManager
import app.tasks.TaskListener
import dagger.hilt.android.qualifiers.ApplicationContext
import timber.log.Timber
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Stands in for a network-backed analytics backend: it notes the events that come while the
 * device has no network, which such a backend could not send at once.
 */
@Singleton
class NetworkMonitor @Inject constructor(
    @ApplicationContext private val context: Context
) : TaskListener {

    @Suppress("DEPRECATION")
    private fun isOnline(): Boolean {
        // The safe cast gives null if the service is missing; a null manager, no active network or
        // a network that is not connected all count as offline.
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        return manager?.activeNetworkInfo?.isConnected == true
    }

    override fun onEvent(name: String, params: Map<String, String>) {
        if (!isOnline()) {
            Timber.w("event %s logged while offline", name)
        }
    }
}
