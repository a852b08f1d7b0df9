/*
 * An intro price with its billing period, or None when there is no such price.
 */
package model

sealed class PriceInfo {
    data class Discounted(val price: Double, val billingPeriod: BillingPeriod) : PriceInfo()

    object None : PriceInfo()
}
