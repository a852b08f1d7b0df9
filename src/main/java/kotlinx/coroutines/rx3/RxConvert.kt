/*
 * Bridges a coroutine Flow to an RxJava Observable. Each subscription launches its own collecting
 * coroutine, so the flow runs once per subscriber. Disposing the subscription cancels that
 * coroutine through the handle set on the emitter.
 */
package kotlinx.coroutines.rx3

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableEmitter
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * T is bounded by Any because RxJava rejects null items.
 */
fun <T : Any> Flow<T>.asObservable(
    context: CoroutineContext = EmptyCoroutineContext
): Observable<T> {
    return Observable.create<T> { emitter ->
        produceToEmitter(context, this@asObservable, emitter)
    }
}

private fun <T : Any> produceToEmitter(context: CoroutineContext, flow: Flow<T>, emitter: ObservableEmitter<T>) {
    // Unconfined starts collecting on the subscribing thread. ATOMIC runs the block even if
    // cancelled first, so the emitter always ends.
    val job = GlobalScope.launch(Dispatchers.Unconfined + context, CoroutineStart.ATOMIC) {
        try {
            flow.collect(EmitterCollector(emitter))
            // Reached only when collection finishes normally; a thrown error goes to the catch
            // instead.
            emitter.onComplete()
        } catch (e: Throwable) {
            // Cancellation after disposal ends the stream as completion, not error.
            if (e is CancellationException) {
                emitter.onComplete()
            } else {
                // This returns false once disposed, so the error goes to global reporting.
                if (!emitter.tryOnError(e)) {
                    ErrorReporter.handleException(e, coroutineContext)
                }
            }
        }
    }

    // The handle is set after launch; with Unconfined, the flow may already have run to its end by
    // this point.
    emitter.setCancellable(CancelJobHandle(job))
}
