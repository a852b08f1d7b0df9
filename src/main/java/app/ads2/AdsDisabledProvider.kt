/*
 * Treats ads as disabled whenever the VPN is connected. The stream first emits the current value,
 * then re-reads isDisabled on each VPN status change, so repeated values are possible.
 */
package app.ads2

import app.ads.config.AdRestriction
import app.vpn.VpnStateMonitor
import kotlinx.coroutines.rx3.asObservable
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AdsDisabledProvider @Inject constructor(
    private val vpnStateMonitor: VpnStateMonitor,
) : AdRestriction {
    override fun isDisabled(): Boolean = vpnStateMonitor.isConnected()

    override fun observeDisabled(): Observable<Boolean> =
        vpnStateMonitor.status.asObservable()
            .map { isDisabled() }
            .startWithItem(isDisabled())
}
