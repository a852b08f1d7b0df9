/*
 * A flow turned into an Observable passes on its values and its completion or error. When take(1)
 * disposes after the first value, the flow's later error cannot reach the observer, so it goes to
 * RxJavaPlugins wrapped in UndeliverableException.
 */
package kotlinx.coroutines.rx3

import io.reactivex.rxjava3.exceptions.UndeliverableException
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import java.io.IOException
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test

class AsObservableTest {
    /**
     * The error handler is global, so it is cleared after each test.
     */
    @After
    fun resetHandler() = RxJavaPlugins.setErrorHandler(null)

    @Test
    fun j21_flowAsObservable_emitsCompletesAndFails() {
        flowOf(1, 2, 3).asObservable().test().assertResult(1, 2, 3)
        flow<Int> { emit(1); throw IOException("x") }.asObservable().test().assertValues(1).assertError(IOException::class.java)
    }

    @Test
    fun errorAfterDisposal_goesToRxErrorHandler() {
        val reported = mutableListOf<Throwable>()
        RxJavaPlugins.setErrorHandler { reported.add(it) }
        flow { emit(1); throw IOException("late") }.asObservable().take(1).test().assertResult(1)
        assertTrue(reported.single() is UndeliverableException && reported.single().cause is IOException)
    }
}
