package app.ads2

import bd.h_2
import i3.AdsDisabledSource
import rb.InjectedRbDependency
import evnonor.d_2
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AdsDisabledProvider @Inject constructor(
    private val vpnStateMonitor: InjectedRbDependency,
) : AdsDisabledSource {
    /**
     * Ads count as disabled exactly while the monitor reports connected.
     */
    override fun isAdsDisabled(): Boolean = vpnStateMonitor.isConnected()

    override fun observeAdsDisabled(): h_2<Boolean> =
        d_2.c(vpnStateMonitor.status, null, 1, null)
            .K { isAdsDisabled() }
            .R(isAdsDisabled())
}
