/*
 * Turns Play product info into the details the premium screens use.
 */
package model

import kotlin.math.roundToLong

/**
 * Product details read from Play: the recurring price and period, and the intro offer.
 */
data class ProductInfo(
    val productId: String,
    val price: Double,
    val currency: String,
    val introOffer: IntroOffer,
    val introPrice: PriceInfo,
    val periodUnit: PeriodUnit
)

fun ProductInfo.toSubProductDetails(): SubProductDetails {
    /**
     * Only a free trial yields trial text: FreeTrial(BillingPeriod(1, WEEK)) gives P1W, and any
     * other offer gives null.
     */
    val trial = (introOffer as? IntroOffer.FreeTrial)?.period?.let { "P${it.quantity}${it.unit.letter}" }
    return SubProductDetails(
        productId = productId,
        priceAmountMicros = (price * 1e6).roundToLong(),
        priceAmountFormatted = "$price $currency",
        priceCurrencyCode = currency,
        freeTrialPeriod = trial,
        productType = "subs",
        period = periodUnit
    )
}
