/*
 * TaskListenerRegistry receives all implementations as an injected Set and calls each one for
 * every event.
 */
package app.tasks

/**
 * One analytics backend: receives every event logged through [TaskListenerRegistry].
 */
interface TaskListener {
    fun onEvent(name: String, params: Map<String, String>)
}
