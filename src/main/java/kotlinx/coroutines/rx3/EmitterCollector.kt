/*
 * Forwards each value collected from a flow straight to an RxJava emitter's onNext.
 */
package kotlinx.coroutines.rx3

import io.reactivex.rxjava3.core.ObservableEmitter
import kotlinx.coroutines.flow.FlowCollector

internal class EmitterCollector<in T : Any>(private val emitter: ObservableEmitter<T>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        emitter.onNext(value)
    }
}
