/*
 * Builds the rows of one country's server list for the shared server-list view model. The country
 * code comes from the saved-state arguments. Its servers are sorted by name and mapped to server
 * rows, and the chosen server's row is flagged.
 */
package com.garrilia.features.servers.cities

import androidx.lifecycle.SavedStateHandle
import app.ads2.InterstitialAdManager
import app.servers.ServerRepository
import app.servers.ui.BaseViewModel
import app.servers.ui.Country
import citylist.ServersFragmentArgs
import app.vpn.VpnStateMonitor
import com.protonvpn.android.models.config.UserData
import com.protonvpn.android.ui.home.ServerListUpdater
import com.protonvpn.android.utils.ServerManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class PrimeCitiesViewModel @Inject constructor(
    serverManager: ServerManager,
    userData: UserData,
    serverListUpdater: ServerListUpdater,
    vpnStateMonitor: VpnStateMonitor,
    serverRepository: ServerRepository,
    adsManager: InterstitialAdManager,
    savedStateHandle: SavedStateHandle
) : BaseViewModel(serverManager, userData, serverListUpdater, vpnStateMonitor, serverRepository, adsManager, savedStateHandle) {

    /**
     * The servers of the country passed as the "country" argument, by name. A row is marked when
     * it is the chosen server.
     */
    override fun buildCountryItems(): List<Country> {
        // A missing country argument gives an empty list, and so does an unknown code, through
        // orEmpty below.
        val code = savedStateHandle.get<String>(ServersFragmentArgs.KEY_COUNTRY) ?: return emptyList()
        val connection = userData.defaultConnection
        // Sorting uses plain string order, so "US-10" comes before "US-2". A selection with only a
        // country has a null serverName, so it marks no row.
        return serverManager.getCountry(code)?.serverList.orEmpty()
            .sortedBy { it.serverName }
            .map { server ->
                Country.Server(
                    code = server.flag,
                    icon = server.flagImage,
                    name = server.serverName,
                    isPremium = server.isPremiumServer,
                    isConnected = connection?.country == server.flag && connection.serverName == server.serverName
                )
            }
    }
}
