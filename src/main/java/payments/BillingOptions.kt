/*
 * Purchase settings; the consumable-restore setting is a PurchaseMode, not a Boolean.
 */
package payments

class BillingOptions(
    val purchaseOnlyMode: Boolean,
    val isAlternativeConsumableRestoreEnabled: PurchaseMode
)
