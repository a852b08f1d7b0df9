/*
 * Copies the repository's countries into the server manager, then publishes a list-updated event
 * carrying the country count. ensureServerList loads only when the manager holds no countries.
 */
package com.protonvpn.android.ui.home

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.servers.ServerRepository
import app.servers.events.ServerEvent
import app.vpn.VpnStateMonitor
import com.protonvpn.android.models.config.UserData
import com.protonvpn.android.utils.ServerManager
import com.protonvpn.android.utils.publish

/**
 * Loads the server list from [ServerRepository] into [ServerManager] and announces each load on
 * [changeEvent].
 */
class ServerListUpdater(
    private val serverRepository: ServerRepository,
    private val serverManager: ServerManager,
    private val userData: UserData,
    private val vpnStateMonitor: VpnStateMonitor
) {

    private val changes = MutableLiveData<ServerEvent>()

    val changeEvent: LiveData<ServerEvent> = changes

    fun updateServerList(context: Context) {
        val countries = serverRepository.loadCountries(context)
        // The manager is updated before the event goes out, so observers that react to it read the
        // new list.
        serverManager.setServers(countries)
        changes.publish(ServerEvent.ListUpdated(countries.size))
    }

    /** Loads the list unless it is already there. */
    fun ensureServerList(context: Context) {
        // If the loaded list is empty, every later call loads it again.
        if (serverManager.vpnCountries.isEmpty()) updateServerList(context)
    }
}
