/*
 * Sends coroutine failures to RxJava's global error hook, and falls back to the coroutine
 * exception handler if that hook throws.
 */
package kotlinx.coroutines.rx3

import io.reactivex.rxjava3.plugins.RxJavaPlugins
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.handleCoroutineException

internal object ErrorReporter {
    @OptIn(InternalCoroutinesApi::class)
    fun handleException(e: Throwable, coroutineContext: CoroutineContext) {
        // Cancellation counts as normal completion and is not reported.
        if (e is CancellationException) {
            return
        }

        try {
            RxJavaPlugins.onError(e)
        } catch (nestedError: Throwable) {
            // The hook's own error is kept as suppressed on the original.
            e.addSuppressed(nestedError)
            handleCoroutineException(coroutineContext, e)
        }
    }
}
