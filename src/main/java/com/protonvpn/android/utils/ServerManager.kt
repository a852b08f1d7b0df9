/*
 * Keeps the country list and the current server in memory, and resolves a ServerSelection to one
 * server. setServers replaces the list whole, and getServerFor reads whatever list is held at call
 * time, so before the first setServers every lookup returns null.
 */
package com.protonvpn.android.utils

import com.protonvpn.android.models.config.ServerSelection
import com.protonvpn.android.models.config.UserData
import com.protonvpn.android.models.vpn.Server
import com.protonvpn.android.models.vpn.VpnCountry

/**
 * Holds the server list (filled by ServerListUpdater) and the server of the current connection,
 * and picks the server for a selection.
 */
class ServerManager(private val userData: UserData) {

    var vpnCountries: List<VpnCountry> = emptyList()
        private set

    var currentServer: Server? = null
        private set

    fun setServers(countries: List<VpnCountry>) {
        vpnCountries = countries
    }

    fun setCurrentServer(server: Server?) {
        currentServer = server
    }

    /**
     * Matches on the country's flag field; if codes repeat, the first match wins.
     */
    fun getCountry(code: String): VpnCountry? = vpnCountries.firstOrNull { it.flag == code }

    fun getServer(country: String, serverName: String): Server? =
        getCountry(country)?.serverList?.firstOrNull { it.serverName == serverName }

    /**
     * The server for [selection]: the named server, else the least loaded server of the country,
     * else (null selection) the least loaded server overall. Premium servers count only for
     * premium users.
     */
    fun getServerFor(selection: ServerSelection?): Server? {
        // A named server is returned as found, with no premium filter or load comparison; it is
        // null when the country or the name is missing.
        if (selection?.serverName != null) {
            return getServer(selection.country, selection.serverName)
        }
        val candidates = if (selection == null) {
            vpnCountries.flatMap { it.serverList }
        } else {
            getCountry(selection.country)?.serverList.orEmpty()
        }
        val premium = userData.isPremium()
        // Example: loads 40 (premium) and 70 (free) give the 70 server to a free user and the 40
        // server to a premium user; an empty candidate list gives null.
        return candidates.filter { premium || !it.isPremiumServer }.minByOrNull { it.load }
    }
}
