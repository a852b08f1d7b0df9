/*
 * Assembles one IapConfig for the billing library from the purchase-only and consumable-restore
 * flags, which are read once when the singleton is built, so later flag changes do not reach it.
 */
package billing

import core.IapConfig
import payments.BillingOptions
import payments.PurchaseMode
import common.ConfigFlags
import common.Features
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class BillingConfig @Inject constructor() {
    val billingClient = IapConfig(
        publicKey = "YOUR_BILLING_PUBLIC_KEY",
        options = BillingOptions(
            purchaseOnlyMode = ConfigFlags.isEnabled(Features.Billing.PurchaseOnly),
            isAlternativeConsumableRestoreEnabled =
            if (ConfigFlags.isEnabled(Features.Billing.ConsumableRestore)) {
                // A flag that is on yields Enabled(true), and off yields Disabled.
                PurchaseMode.Enabled(true)
            } else {
                PurchaseMode.Disabled
            },
        ),
        priceProvider = FallbackPriceProvider
    )
}
