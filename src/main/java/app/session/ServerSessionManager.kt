/*
 * Exposes the activity callback dispatcher for PrimeApp to register, and startSession sends one
 * session_start event to TaskNotifier.
 */
package app.session

import api.PremiumSource
import app.lifecycle.ActivityCallbackDispatcher
import app.tasks.TaskNotifier
import javax.inject.Inject
import javax.inject.Singleton

/**
 * App-start holder of the session: gives PrimeApp the activity callbacks to register and reports
 * the start of each app session with the user's premium state.
 */
@Singleton
class ServerSessionManager @Inject constructor(
    private val taskNotifier: TaskNotifier,
    private val billingStatus: PremiumSource,
    val activityCallbacks: ActivityCallbackDispatcher
) {

    fun startSession() {
        // isPremium() is read at call time and sent as its string form, e.g. {premium=false}.
        taskNotifier.logEvent(EVENT_SESSION_START, mapOf(PARAM_PREMIUM to billingStatus.isPremium().toString()))
    }

    private companion object {
        const val EVENT_SESSION_START = "session_start"
        const val PARAM_PREMIUM = "premium"
    }
}
