/*
 * Holds the latest VpnState in both a StateFlow and a LiveData, each starting at DISABLED.
 * updateState writes both, while state, isConnected and isDisabled read the flow's current value
 * synchronously.
 */
package app.vpn

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.protonvpn.android.utils.publish
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Publishes the state of the VPN connection to the app: [status] as a Flow (ads, main screen),
 * [statusLiveData] for views. Only [VpnConnectionState] writes it, from the state machine.
 */
class VpnStateMonitor {

    private val statusFlow = MutableStateFlow(VpnState.DISABLED)
    private val statusData = MutableLiveData(VpnState.DISABLED)

    val status: StateFlow<VpnState> = statusFlow

    val statusLiveData: LiveData<VpnState> = statusData

    val state: VpnState
        get() = statusFlow.value

    fun isConnected(): Boolean = state == VpnState.CONNECTED

    fun isDisabled(): Boolean = state == VpnState.DISABLED

    fun updateState(state: VpnState) {
        // A StateFlow ignores a value equal to its current one, so collectors only see real
        // changes.
        statusFlow.value = state
        statusData.publish(state)
    }
}
