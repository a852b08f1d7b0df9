/*
 * Offers the restriction both as a one-off check and as a stream, for callers that must react when
 * it changes.
 */
package app.ads.config

import io.reactivex.rxjava3.core.Observable

/**
 * Tells when ads must not be loaded or shown (for example while the VPN is connected).
 */
interface AdRestriction {
    fun isDisabled(): Boolean

    /** The current value first, then every change. */
    fun observeDisabled(): Observable<Boolean>
}
