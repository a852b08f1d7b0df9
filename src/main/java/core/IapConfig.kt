/*
 * Immutable holder of billing settings. Leaving out debugConfig gives isPremium false, so only
 * explicit callers force premium.
 */
package core

import payments.BillingOptions
import payments.PriceProvider

/**
 * Billing configuration: the Play licence (public) key, purchase options, the prices source and a
 * debug config. debugConfig.isPremium is off unless a debug build sets it.
 */
class IapConfig(
    val publicKey: String,
    val options: BillingOptions,
    val priceProvider: PriceProvider,
    val debugConfig: DebugConfig = DebugConfig()
) {
    class DebugConfig(val isPremium: Boolean = false)
}
