/*
 * Builds the country rows of the servers list for the shared base view model, using the server
 * manager's countries and the user's default connection. Countries are sorted by countryName. A
 * country with more than one server becomes a group row carrying its server count. A country with
 * one server is shown as that server, with its premium flag. A fastest-server row is placed above
 * all the others.
 */
package com.garrilia.features.servers.countries

import app.ads2.InterstitialAdManager
import androidx.lifecycle.SavedStateHandle
import app.servers.ServerRepository
import com.protonvpn.android.models.config.UserData
import com.protonvpn.android.ui.home.ServerListUpdater
import com.protonvpn.android.utils.ServerManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.servers.ui.BaseViewModel
import app.servers.ui.Country
import app.vpn.VpnStateMonitor

@HiltViewModel
class PrimeCountriesViewModel @Inject constructor(
    serverManager: ServerManager,
    serverListUpdater: ServerListUpdater,
    vpnStateMonitor: VpnStateMonitor,
    userData: UserData,
    serverRepository: ServerRepository,
    adsManager: InterstitialAdManager,
    savedStateHandle: SavedStateHandle
) : BaseViewModel(serverManager, userData, serverListUpdater, vpnStateMonitor, serverRepository, adsManager, savedStateHandle) {

    /**
     * Example: country B with 3 servers and country A with 1 server give Fastest, then a Server
     * row for A's server, then Group B with serverCount 3.
     */
    override fun buildCountryItems(): List<Country> {
        // Null when there is no default connection. In that case no country row is marked
        // connected, and the fastest row is built with true.
        val connection = userData.defaultConnection
        val items = serverManager.vpnCountries
            .sortedWith { t1, t2 -> compareValues(t1.countryName, t2.countryName) }
            .map { country ->
                if (country.serverList.size > 1) {
                    // A row counts as connected when the default connection's country equals this
                    // country's flag code.
                    Country.Group(
                        code = country.flag,
                        icon = country.flagImage,
                        name = country.countryName,
                        serverCount = country.serverList.size,
                        isConnected = connection?.country == country.flag
                    )
                } else {
                    // This branch is taken for zero servers as well as one; with an empty list,
                    // first() throws NoSuchElementException.
                    val server = country.serverList.first()
                    // Uses the server's own flag, icon and name instead of the country's values.
                    Country.Server(
                        code = server.flag,
                        icon = server.flagImage,
                        name = server.serverName,
                        isPremium = server.isPremiumServer,
                        isConnected = connection?.country == country.flag
                    )
                }
            }
            .toMutableList()
        // The fastest-server entry always comes first.
        items.add(0, Country.Fastest(connection == null))
        return items
    }

}
