/*
 * Each instance owns its own SupervisorJob, so separate DispatcherScope objects do not share
 * cancellation. Coroutines launched here start on the main thread unless they switch dispatcher.
 */
package app.concurrent

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlin.coroutines.CoroutineContext

/**
 * The app-wide coroutine scope of the singletons (repositories, VPN state): lives as long as the
 * process, runs on the main thread, and one failing child does not cancel the others.
 */
class DispatcherScope : CoroutineScope {

    override val coroutineContext: CoroutineContext = SupervisorJob() + Dispatchers.Main
}
