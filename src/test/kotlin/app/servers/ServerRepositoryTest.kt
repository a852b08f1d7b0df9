/*
 * Parses the bundled server list into countries and picks servers from it through ServerManager.
 * Each test gets a fresh repository whose error handler records every reported ServerEvent in
 * events, so a test can assert both the parsed result and exactly which problems were reported.
 * withList swaps the raw list text while keeping real resource lookups. manager builds a
 * ServerManager over the real data file for either a free or a premium user.
 */
package app.servers

import android.content.Context
import android.content.ContextWrapper
import android.content.res.Resources
import app.concurrent.ErrorHandlerLazy
import app.servers.events.ServerEvent
import api.PremiumSource
import com.protonvpn.android.models.config.ServerSelection
import com.protonvpn.android.models.config.UserData
import com.protonvpn.android.models.vpn.VpnProtocol
import com.protonvpn.android.utils.ServerManager
import com.vpn.prime.R
import io.reactivex.rxjava3.core.Observable
import java.io.InputStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Building the server list from the shipped data file, and picking a server from it. */
@RunWith(RobolectricTestRunner::class)
class ServerRepositoryTest {

    /**
     * This is a getter, so the application is read from Robolectric on each access.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val events = mutableListOf<ServerEvent>()
    /**
     * The lazy wrapper supplies the repository's error handler, and here that handler appends each
     * event to events, which starts empty for every test.
     */
    private val repository = ServerRepository(ErrorHandlerLazy { { events += it } })

    /** The app's resources, except that the raw server list reads [text]. */
    private fun withList(text: String): Context = object : ContextWrapper(app) {
        override fun getResources(): Resources {
            val base = app.resources
            @Suppress("DEPRECATION")
            return object : Resources(base.assets, base.displayMetrics, base.configuration) {
                /**
                 * Every raw resource id yields the given text, so whichever list file the
                 * repository opens, it reads this string.
                 */
                override fun openRawResource(id: Int): InputStream = text.byteInputStream()
                /**
                 * Name lookups still go to the real resources, even though this Resources object
                 * only wraps them.
                 */
                override fun getIdentifier(name: String, type: String, pkg: String) = base.getIdentifier(name, type, pkg)
            }
        }
    }

    /**
     * The premium flag is fixed for the manager's whole life, because both the one-off check and
     * the observable report the same value.
     */
    private fun manager(premium: Boolean) = ServerManager(UserData(object : PremiumSource {
        override fun isPremium() = premium
        override fun observePremium(): Observable<Boolean> = Observable.just(premium)
    })).apply { setServers(repository.loadCountries(app)) }

    @Test
    fun dataFile_groupsServersByCountry_inFileOrder_withTheirFields() {
        val countries = repository.loadCountries(app)
        // Countries keep the order in which their first line appears in the file, not alphabetical
        // order.
        assertEquals(listOf("US", "DE", "NL", "GB", "FR", "JP", "CA", "SE", "CH", "SG"), countries.map { it.flag })
        val us = countries.first()
        assertEquals("United States", us.countryName)
        assertEquals(R.drawable.flag_us, us.flagImage)
        assertEquals(listOf("New York", "Los Angeles", "Chicago"), us.serverList.map { it.serverName })
        val chicago = us.serverList[2]
        // A full data row maps to domain, premium flag, load and protocol; Chicago is premium, has
        // load 18 and uses OPENVPN.
        assertEquals(listOf("us-ch-1.vpn.example", true, 18, VpnProtocol.OPENVPN), listOf(chicago.domain, chicago.isPremiumServer, chicago.load, chicago.protocol))
        assertEquals(VpnProtocol.IKEV2, us.serverList[1].protocol)
        // The shipped file parses without a single reported problem.
        assertEquals(emptyList<ServerEvent>(), events)
    }

    @Test
    fun listLines_commentsAndBlanksSkipped_shortLinesReported_oddValuesDefaulted() {
        // Traced line by line: the "#" line and the blank line are skipped. In " de , Germany
        // ,...", fields are trimmed and the code is upper-cased to DE, "TRUE" reads as premium,
        // the non-numeric load "busy" falls back to 100, and the unknown "wireguard" falls back to
        // OPENVPN. "broken,line" has too few fields and is reported. XX has no flag drawable, so
        // flag_default is used, and "IKEv2" matches IKEV2 regardless of case.
        val list = "# header\n\n de , Germany ,Berlin,b.example,TRUE,busy,wireguard\nbroken,line\nXX,Nowhere,Spot,n.example,false,5,IKEv2\n"
        val countries = repository.loadCountries(withList(list))
        // The short line is reported as its raw text and dropped, while the two full lines still
        // become countries.
        assertEquals(listOf(ServerEvent.InvalidLine("broken,line")), events)
        assertEquals(listOf("DE", "XX"), countries.map { it.flag })
        val berlin = countries[0].serverList.single()
        assertEquals(listOf("Germany", R.drawable.flag_de, true, 100, VpnProtocol.OPENVPN),
            listOf(countries[0].countryName, berlin.flagImage, berlin.isPremiumServer, berlin.load, berlin.protocol))
        assertEquals(R.drawable.flag_default, countries[1].flagImage)
        assertEquals(VpnProtocol.IKEV2, countries[1].serverList.single().protocol)
    }

    @Test
    fun serverFor_leastLoadedAllowed_premiumServersOnlyForPremium_namedServerAsNamed() {
        val free = manager(premium = false)
        // With no selection, the free user gets the least loaded server a free user may use, which
        // in the data file is Stockholm; premium servers are passed over.
        assertEquals("Stockholm", free.getServerFor(null)?.serverName)
        assertEquals("Frankfurt", free.getServerFor(ServerSelection("DE"))?.serverName)
        assertEquals("Berlin", free.getServerFor(ServerSelection("DE", "Berlin"))?.serverName)
        // Japan's only server is premium, so a free user gets null; an unknown country code or a
        // city the country lacks also gives null.
        assertNull(free.getServerFor(ServerSelection("JP")))
        assertNull(free.getServerFor(ServerSelection("ZZ")))
        assertNull(free.getServerFor(ServerSelection("DE", "Munich")))

        val premium = manager(premium = true)
        // A premium user may use premium servers too, so the overall least loaded one, Berlin,
        // wins over Stockholm.
        assertEquals("Berlin", premium.getServerFor(null)?.serverName)
        assertEquals("Tokyo", premium.getServerFor(ServerSelection("JP"))?.serverName)
    }
}
