/*
 * The relay is seeded from storage when the object is built, so the getter never finds null. The
 * setter writes storage before emitting, so a subscriber reacting to the change reads the new
 * stored value. Setting the same value again stores and emits it again.
 */
package app.iap

import app.features.api.FeatureGateSource as LocalStorage
import com.jakewharton.rxrelay3.BehaviorRelay
import io.reactivex.rxjava3.core.Observable

/**
 * The premium flag as last stored, so premium is known at start before billing answers. Off by
 * default; premiumRelay emits the stored value and every change.
 */
internal class LocalPremiumState(private val localStorage: LocalStorage) {
    private val relay = BehaviorRelay.createDefault(localStorage.getBoolean(KEY_PREMIUM, false))

    var isPremium: Boolean
        get() = relay.value!!
        set(value) {
            localStorage.putBoolean(KEY_PREMIUM, value)
            relay.accept(value)
        }

    val premiumRelay: Observable<Boolean> get() = relay

    private companion object {
        const val KEY_PREMIUM = "iap_is_premium"
    }
}
