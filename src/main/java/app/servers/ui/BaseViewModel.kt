/*
 * Holds the navigation and selection logic shared by the server list screens; subclasses supply
 * only the rows through buildCountryItems. Screens observe navigationAction and call connect or a
 * button handler, which posts a NavigationAction. After acting, a screen must call
 * onNavigationFinished or clearNavigation, because LiveData hands its last value to every new
 * observer. Otherwise the same navigation would run again, for example after a rotation.
 */
package app.servers.ui

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.ads2.InterstitialAdManager
import app.servers.ServerRepository
import app.vpn.VpnStateMonitor
import com.protonvpn.android.models.config.ServerSelection
import com.protonvpn.android.models.config.UserData
import com.protonvpn.android.ui.home.ServerListUpdater
import com.protonvpn.android.utils.ServerManager
import navigation.NavigationAction

/**
 * Common view model of the server lists. A picked row becomes the user's connection
 * (UserData.defaultConnection), which the main screen connects to; the list then returns to the
 * main screen.
 */
abstract class BaseViewModel(
    protected val serverManager: ServerManager,
    protected val userData: UserData,
    private val serverListUpdater: ServerListUpdater,
    vpnStateMonitor: VpnStateMonitor,
    serverRepository: ServerRepository,
    private val adsManager: InterstitialAdManager,
    protected val savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Only this class writes the value. Screens see it through the read-only navigationAction.
     */
    private val navigation = MutableLiveData<NavigationAction?>()

    /** Premium state and selection changes, read by the list screens. */
    val vpnState: UserData
        get() = userData

    /** The next screen to go to; null once handled. */
    val navigationAction: LiveData<NavigationAction?> = navigation

    /** The rows of this list. */
    abstract fun buildCountryItems(): List<Country>

    /**
     * Rebuilds the rows on every call, with no caching.
     */
    fun getServerList(): List<Country> = buildCountryItems()

    /** The source of "server list changed" events. */
    fun serverListUpdater(): ServerListUpdater = serverListUpdater

    /** The "access all locations" promo button: premium screen. */
    fun onAccessAllLocationsClick() {
        navigation.value = NavigationAction.Upgrade
    }

    /** The go-premium button: premium screen. */
    fun onGoPremiumClick() {
        navigation.value = NavigationAction.Upgrade
    }

    /** The close button and back press: leave the list. */
    fun onCloseClick() {
        navigation.value = NavigationAction.Back
    }

    /**
     * A tapped row: a country group opens its servers, a premium server for a free user opens the
     * premium screen; otherwise the row becomes the connection, an interstitial may show, and the
     * list returns to the main screen, which connects.
     */
    fun connect(item: Country, activity: FragmentActivity) {
        // Opening a group only navigates and leaves the stored connection untouched.
        when (item) {
            is Country.Group -> navigation.value = NavigationAction.Servers.Country(item.code)
            is Country.Server -> {
                // Only premium rows are gated. A free user is sent to the upgrade screen, and the
                // current connection stays as it was.
                if (item.isPremium && !userData.isPremium()) {
                    navigation.value = NavigationAction.Upgrade
                } else {
                    select(ServerSelection(item.code, item.name), activity)
                }
            }
            is Country.Fastest -> select(null, activity)
        }
    }

    /**
     * The connection is stored before Main is posted, so the main screen already sees the new
     * choice when it acts. A null selection, from the Fastest row, clears the chosen connection.
     */
    private fun select(selection: ServerSelection?, activity: FragmentActivity) {
        userData.defaultConnection = selection
        adsManager.showInterstitial(AD_TAG, activity)
        navigation.value = NavigationAction.Main
    }

    /**
     * Does the same as clearNavigation: posting null means a re-attached observer gets no stale
     * action.
     */
    fun onNavigationFinished() {
        navigation.value = null
    }

    fun clearNavigation() {
        navigation.value = null
    }

    private companion object {
        /**
         * Tag sent with every interstitial requested after a list selection.
         */
        const val AD_TAG = "server_select"
    }
}
