/*
 * Kotlin's lazy is synchronized by default, so factory runs only once even when the first events
 * arrive concurrently.
 */
package app.concurrent

/**
 * An error handler created on first use: [handle] builds the handler from [factory] the first time
 * an event comes and passes every event to that same handler.
 */
class ErrorHandlerLazy<T>(factory: () -> (T) -> Unit) {

    private val handler by lazy(factory)

    fun handle(event: T) {
        handler(event)
    }
}
