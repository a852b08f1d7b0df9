/*
 * Lets RxJava cancellation of a resource cancel the wrapped coroutine Job.
 */
package kotlinx.coroutines.rx3

import io.reactivex.rxjava3.functions.Cancellable
import kotlinx.coroutines.Job

internal class CancelJobHandle(private val job: Job) : Cancellable {
    override fun cancel() {
        job.cancel()
    }
}
