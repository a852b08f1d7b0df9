/*
 * Each access reads the count from Storage again, and recordSessionStart writes it back plus one;
 * for example, a stored 4 becomes 5.
 */
package app.account

import com.protonvpn.android.utils.Storage

/**
 * Counts the app sessions in [Storage].
 */
class SessionRepository {

    private val sessionCount: Int
        get() = Storage.getInt(KEY_SESSION_COUNT)

    fun recordSessionStart() {
        Storage.saveInt(KEY_SESSION_COUNT, sessionCount + 1)
    }

    private companion object {
        const val KEY_SESSION_COUNT = "session_count"
    }
}
