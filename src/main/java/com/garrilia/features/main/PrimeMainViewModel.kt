/*
 * Feeds the main screen three streams. The first is the status animation state derived from the
 * VPN status flow. The second is the chosen country, derived from the default connection. The
 * third is a connect request, raised when the selection version moves past the last one seen. The
 * fragment consumes that request through connectPending while observing it, so the connect runs
 * with an activity at hand. The selection observer is registered forever in init and removed in
 * onCleared.
 */
package com.garrilia.features.main

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.account.SessionRepository
import app.ads2.InterstitialAdManager
import app.vpn.VpnConnectionState
import app.vpn.VpnState
import app.vpn.VpnStateMonitor
import com.protonvpn.android.models.config.UserData
import com.protonvpn.android.models.vpn.VpnCountry
import com.protonvpn.android.utils.ServerManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import ui.UiAnimation
import ui.UiState

/**
 * Main screen: connects and disconnects the VPN, turns the VPN state into the status animation
 * state, and shows the chosen location. A location picked in the server lists is connected to as
 * soon as the main screen is back.
 */
@HiltViewModel
class PrimeMainViewModel @Inject constructor(
    private val vpnStateMonitor: VpnStateMonitor,
    private val vpnConnectionState: VpnConnectionState,
    private val serverManager: ServerManager,
    private val userData: UserData,
    sessionRepository: SessionRepository,
    private val adsManager: InterstitialAdManager
) : ViewModel() {

    private val animState = MutableLiveData(MainUiAnimState.getInitial())
    private val location = MutableLiveData<VpnCountry?>()
    private val connectRequest = MutableLiveData<Boolean>(false)
    /** Selections up to this version were made before this screen or are handled. */
    private var seenSelection = userData.selectionVersion
    /**
     * Observing forever delivers the current version at once, and since it is no greater than
     * seenSelection it is ignored. Example: the version is 3 at construction and a pick sets it to
     * 4; because 4 > 3, the location is refreshed and a connect is requested.
     */
    private val selectionObserver = Observer<Int> { version ->
        if (version > seenSelection) {
            seenSelection = version
            refreshLocation()
            connectRequest.value = true
        }
    }

    /** Premium state, for the go-premium buttons of the main screen and the menu. */
    val premiumStore: UserData
        get() = userData

    /** The status animation state; starts as [MainUiAnimState.getInitial]. */
    internal val uiAnimState: LiveData<MainUiAnimState> = animState

    /** The chosen country, or null for the fastest location. */
    val chosenLocation: LiveData<VpnCountry?> = location

    /** True when a newly picked location waits to be connected to. */
    val pendingConnect: LiveData<Boolean> = connectRequest

    init {
        refreshLocation()
        userData.updateEvent.observeForever(selectionObserver)
        viewModelScope.launch {
            // Collected in viewModelScope, so collection stops when the view model is cleared.
            vpnStateMonitor.status.collect { onVpnState(it) }
        }
    }

    /** The connect button: connects while disconnected, otherwise disconnects. */
    fun onConnectClicked(activity: FragmentActivity) {
        // Every state other than disabled, including connecting, leads to a disconnect.
        if (vpnStateMonitor.isDisabled()) connect(activity) else disconnect()
    }

    /**
     * Connects to the chosen location (the fastest server when none is chosen). A free user may
     * see an interstitial first.
     */
    fun connect(activity: FragmentActivity) {
        adsManager.showInterstitial(AD_TAG, activity)
        vpnConnectionState.connect(activity)
    }

    fun disconnect() {
        vpnConnectionState.disconnect()
    }

    /**
     * Connects to a location picked in the server lists, unless the connection already runs to
     * that very server.
     */
    fun connectPending(activity: FragmentActivity) {
        if (connectRequest.value != true) return
        // The flag is cleared before connecting, so the observer next sees false and the same pick
        // is not connected twice.
        connectRequest.value = false
        // With no known server for the selection, nothing is connected, and the request stays
        // consumed.
        val target = serverManager.getServerFor(userData.defaultConnection) ?: return
        // Example: while connected to server A, picking A again does nothing. Picking B, or
        // picking A while disabled, connects.
        if (!vpnStateMonitor.isDisabled() && serverManager.currentServer == target) return
        connect(activity)
    }

    /** Refreshes the chosen location, e.g. after the server list was loaded. */
    fun refreshLocation() {
        // A null default connection and a country code the server manager does not know both give
        // null, which the screen shows as the optimal location.
        location.value = userData.defaultConnection?.let { serverManager.getCountry(it.country) }
    }

    private fun onVpnState(state: VpnState) {
        val newState = when (state) {
            VpnState.DISABLED -> UiState.DISCONNECTED
            VpnState.CONNECTING -> UiState.CONNECTING
            VpnState.CONNECTED -> UiState.CONNECTED
            VpnState.DISCONNECTING -> UiState.DISCONNECTING
        }
        val current = animState.value ?: MainUiAnimState.getInitial()
        // An unchanged state publishes nothing, so repeated statuses do not restart the animation.
        if (current.state == newState) return
        val animation = when (newState) {
            UiState.CONNECTING -> UiAnimation.CONNECTING
            UiState.CONNECTED -> UiAnimation.CONNECTED
            UiState.DISCONNECTING -> UiAnimation.DISCONNECTED
            // Played already while disconnecting; from the start there is nothing to animate.
            UiState.DISCONNECTED ->
                if (current.state == UiState.CONNECTING || current.state == UiState.CONNECTED) UiAnimation.DISCONNECTED else null
        }
        // The new state is published together with the previous state and the chosen animation.
        animState.value = MainUiAnimState(newState, current.state, animation)
    }

    override fun onCleared() {
        userData.updateEvent.removeObserver(selectionObserver)
        super.onCleared()
    }

    private companion object {
        const val AD_TAG = "main_connect"
    }
}
