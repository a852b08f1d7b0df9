/*
 * params defaults to an empty map, so callers can log an event by name alone.
 */
package app.tasks

/**
 * The app's analytics event sink. Ads, billing, rating and screen tracking report through it.
 */
interface TaskNotifier {
    fun logEvent(name: String, params: Map<String, String> = emptyMap())
}
