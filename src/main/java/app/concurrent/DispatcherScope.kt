package app.concurrent

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlin.coroutines.CoroutineContext

/**
 * The app-wide coroutine scope of the singletons (repositories, VPN state): lives as long as the
 * process, runs on the main thread by default, and one failing child does not cancel the others.
 * [io] is the dispatcher for blocking work.
 */
class DispatcherScope(
    val main: CoroutineDispatcher = Dispatchers.Main,
    val io: CoroutineDispatcher = Dispatchers.IO
) : CoroutineScope {

    override val coroutineContext: CoroutineContext = SupervisorJob() + main
}
