/*
 * Drives the main activity and the countries and cities server lists through their views, on top
 * of the fixture's granted VPN permission. Navigation is read from the nav host's current
 * destination, connection progress from the connect button's text, and the chosen location from
 * the server_country view. rows lays the server list out at full height, so every row exists at
 * once. Each connect is completed by running the service the app started, and that service's class
 * shows which protocol was chosen.
 */
package com.garrilia.ui

import android.view.View
import android.view.View.MeasureSpec
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.garrilia.features.iap.presentation.PrimeIapActivity
import com.protonvpn.android.vpn.TunnelVpnService
import com.protonvpn.android.vpn.ikev2.ProtonCharonVpnService
import com.protonvpn.android.vpn.openvpn.OpenVPNWrapperService
import com.vpn.prime.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import app.testing.MainScreenFixture
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The main screen and the server lists it opens (J6, J7, J8), driven through their views. */
@RunWith(RobolectricTestRunner::class)
class PrimeMainActivityTest : MainScreenFixture() {


    /**
     * This returns the current destination of the nav controller behind nav_host_fragment, or null
     * if it has none.
     */
    private fun destination() =
        NavHostFragment.findNavController(activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!)
            .currentDestination?.id

    private fun click(id: Int) {
        activity.findViewById<View>(id).performClick()
        idle()
    }

    private fun connectText() = activity.findViewById<TextView>(R.id.btn_connect).text.toString()

    /**
     * This is null while the location view is hidden, which is the case whenever the fastest
     * server is in use.
     */
    private fun shownLocation(): String? = activity.findViewById<View>(R.id.server_country)
        .takeIf { it.visibility == View.VISIBLE }?.findViewById<TextView>(R.id.country_title)?.text?.toString()

    private fun runStartedService(): TunnelVpnService = startedService().get()

    /** The rows of the shown server list, laid out all at once. */
    private fun rows(): List<View> {
        val list = activity.findViewById<RecyclerView>(R.id.servers_list)
        // An exact size 20000 pixels tall lets the RecyclerView bind every row, not only those a
        // screen would show.
        list.measure(MeasureSpec.makeMeasureSpec(1000, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(20000, MeasureSpec.EXACTLY))
        list.layout(0, 0, 1000, 20000)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /**
     * The fastest row has no country_title, so a missing title stands for that row.
     */
    private fun View.title() = findViewById<TextView>(R.id.country_title)?.text?.toString() ?: "Fastest"

    private fun View.shows(id: Int) = findViewById<View>(id).visibility == View.VISIBLE

    private fun pick(title: String) {
        // Clicks go to each row's server_root, not to the row itself.
        rows().first { it.title() == title }.findViewById<View>(R.id.server_root).performClick()
        idle()
    }

    @Test
    fun j6_mainScreen_connectsAndDisconnects_opensPremiumMenuAndServers() {
        assertEquals("Connect", connectText())
        assertNull(shownLocation())
        click(R.id.btn_connect)
        // The button reads Connecting… until the started service runs.
        assertEquals("Connecting…", connectText())
        // Fastest free server: Stockholm, reached over IKEv2.
        val service = runStartedService()
        // Stockholm is reached over IKEv2, so the IKEv2 service class is the one started.
        assertTrue(service is ProtonCharonVpnService)
        assertEquals("Disconnect", connectText())
        click(R.id.btn_connect)
        assertEquals("Connect", connectText())
        assertTrue(shadowOf(service).isStoppedBySelf)

        click(R.id.btn_go_premium)
        assertEquals(PrimeIapActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        click(R.id.btn_menu)
        assertEquals(R.id.menuFragment, destination())
        // Back from the menu returns to the main screen.
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        click(R.id.btn_location)
        assertEquals(R.id.countriesFragment, destination())
    }

    @Test
    fun j7_countryList_pickFreeServer_connectsAndShowsItOnMain() {
        click(R.id.btn_location)
        // A country with a single server is listed under that server's name. Toronto is Canada's
        // only server, and picking it connects at once and returns to the main screen.
        pick("Toronto")
        assertEquals(R.id.mainFragment, destination())
        assertEquals("Canada", shownLocation())
        assertEquals("Connecting…", connectText())
        // Toronto uses the OpenVPN service class.
        assertTrue(runStartedService() is OpenVPNWrapperService)
        assertEquals("Disconnect", connectText())
    }

    @Test
    fun j8_cityList_ofPickedCountry_pickConnects() {
        click(R.id.btn_location)
        pick("Germany")
        // A country with more than one server opens its city list instead of connecting.
        assertEquals(R.id.citiesFragment, destination())
        assertEquals(listOf("Berlin", "Frankfurt"), rows().map { it.title() })
        pick("Frankfurt")
        assertEquals(R.id.mainFragment, destination())
        assertEquals("Germany", shownLocation())
        assertTrue(runStartedService() is OpenVPNWrapperService)
    }

    @Test
    fun countryList_fastestFirst_thenCountriesByName_groupsCountServers_serversShowPremium() {
        click(R.id.btn_location)
        val rows = rows()
        // The order, traced: Fastest comes first, then rows sort by country name. Canada shows as
        // Toronto, France as Paris, then Germany, Japan as Tokyo, Netherlands as Amsterdam,
        // Singapore, and Sweden as Stockholm. Switzerland, United Kingdom and United States show
        // their country names because they hold several servers.
        assertEquals(
            listOf("Fastest", "Toronto", "Paris", "Germany", "Tokyo", "Amsterdam", "Singapore", "Stockholm",
                "Switzerland", "United Kingdom", "United States"),
            rows.map { it.title() }
        )
        val byTitle = rows.associateBy { it.title() }
        // Grouped rows show their server count, e.g. three for the United States.
        assertEquals("3 servers", byTitle.getValue("United States").findViewById<TextView>(R.id.cities_info).text)
        assertEquals("2 servers", byTitle.getValue("Germany").findViewById<TextView>(R.id.cities_info).text)
        // The premium label shows on Tokyo and Singapore but not on Toronto.
        assertEquals(listOf(true, true, false), listOf("Tokyo", "Singapore", "Toronto").map { byTitle.getValue(it).shows(R.id.premium_label) })
        // With no choice made the fastest row is the selected one.
        assertEquals(listOf("Fastest"), rows.filter { it.shows(R.id.btn_selected) }.map { it.title() })
    }

    @Test
    fun serverLists_premiumForFreeUser_opensIap_closeAndBackLeave_fastestConnects() {
        click(R.id.btn_location)
        // For a free user, a premium row opens the premium screen and leaves both the list and the
        // connection as they were.
        pick("Tokyo")
        assertEquals(PrimeIapActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        assertEquals(R.id.countriesFragment, destination())
        assertNull(shadowOf(app).nextStartedService)

        pick("United States")
        // Back from the United States city list returns to the countries.
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        assertEquals(R.id.countriesFragment, destination())
        // Close on the countries list returns to the main screen without connecting.
        click(R.id.btn_close)
        assertEquals(R.id.mainFragment, destination())
        assertNull(shadowOf(app).nextStartedService)

        click(R.id.btn_location)
        // Picking Fastest connects to the default server and hides the location.
        pick("Fastest")
        assertEquals(R.id.mainFragment, destination())
        assertNull(shownLocation())
        assertTrue(runStartedService() is ProtonCharonVpnService)
    }

    @Test
    fun mainScreen_pickWhileConnected_keepsSameServer_switchesToAnother() {
        click(R.id.btn_connect)
        runStartedService()
        click(R.id.btn_location)
        pick("Fastest")
        // Picking the server already in use starts no new service and keeps the tunnel up.
        assertNull(shadowOf(app).nextStartedService)
        assertEquals("Disconnect", connectText())

        click(R.id.btn_location)
        pick("Paris")
        // The running tunnel goes down first, then the new server is connected.
        assertTrue(runStartedService() is ProtonCharonVpnService)
        assertEquals("France", shownLocation())
        assertEquals("Disconnect", connectText())
    }
}
