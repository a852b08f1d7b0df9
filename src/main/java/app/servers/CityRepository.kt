package app.servers

import app.concurrent.DispatcherScope
import com.protonvpn.android.models.config.UserData

/**
 * City data of the server list. The servers live in ServerManager; nothing reads this yet.
 */
class CityRepository(
    private val dispatcherScope: DispatcherScope,
    private val countryRepository: CountryRepository,
    private val userData: UserData
)
