/*
 * Every startSession call adds one to the count in SessionRepository, then passes the context to
 * ServerListUpdater.ensureServerList, in that order.
 */
package app.account

import android.content.Context
import com.protonvpn.android.ui.home.ServerListUpdater

/**
 * Starts each app session: counts it and loads the server list if it is not there yet.
 */
class SessionManager(
    private val sessionRepository: SessionRepository,
    private val serverListUpdater: ServerListUpdater
) {

    fun startSession(context: Context) {
        sessionRepository.recordSessionStart()
        serverListUpdater.ensureServerList(context)
    }
}
