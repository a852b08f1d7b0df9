/*
 * Converts Play Billing product and purchase objects into the app's model types. A product's first
 * subscription offer is split into pricing phases. A free first phase becomes a free-trial intro
 * offer, and a paid phase before the last becomes an intro price. The last phase supplies the
 * recurring price, currency and period, and period strings are parsed by a shared helper that
 * throws on units it does not know.
 */
package app.billing

import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import model.BillingPeriod
import model.BillingPeriodUnit
import model.IntroOffer
import model.PeriodUnit
import model.PriceInfo
import model.ProductInfo

fun ProductDetails.toProductInfo(): ProductInfo {
    // Only the first subscription offer is read, and a null offer list throws here.
    val offer = subscriptionOfferDetails?.get(0)!!
    val offerPhase = offer.pricingPhases.pricingPhaseList
    val offerPrice = offer.pricingPhases
    val introOffer = if (hasFreeTrial(offerPrice)) {
        IntroOffer.FreeTrial(parseBillingPeriod(offerPhase[0]))
    } else IntroOffer.None

    // The paid intro phase, if any, sits before the recurring phase
    val introPrice = when (offerPhase.size) {
        // Three phases mean free trial, paid intro, then recurring: for [0 P1W, 990000 P1M,
        // 4990000 P1M] this yields 0.99 per one month, and the recurring price is 4.99.
        3 -> PriceInfo.Discounted(
            price = offerPhase[1].priceAmountMicros / 1e6,
            billingPeriod = parseBillingPeriod(offerPhase[1])
        )
        // With two phases, a free first phase is already the trial, so no intro price is set.
        2 -> if (isFreePhase(offerPhase[0])) {
            PriceInfo.None
        } else PriceInfo.Discounted(
            price = offerPhase[0].priceAmountMicros / 1e6,
            billingPeriod = parseBillingPeriod(offerPhase[0])
        )
        else -> PriceInfo.None
    }

    val recurringPhase = offerPhase.last()
    val billingUnit = parseBillingPeriod(recurringPhase).unit
    // Only monthly and yearly recurring phases are accepted; daily or weekly ones throw.
    val periodUnit = when (billingUnit) {
        BillingPeriodUnit.MONTH -> PeriodUnit.MONTH
        BillingPeriodUnit.YEAR -> PeriodUnit.YEAR
        else -> throw IllegalStateException("Unexpected period $billingUnit from offer: [${offer.describe()}]")
    }

    return ProductInfo(
        productId = productId,
        price = recurringPhase.priceAmountMicros / 1e6,
        currency = recurringPhase.priceCurrencyCode,
        introOffer = introOffer,
        introPrice = introPrice,
        periodUnit = periodUnit
    )
}

fun Purchase.toPurchaseInfo() = model.Purchase(
    productId = firstProductId(),
    purchaseToken = purchaseToken,
    isAutoRenewing = isAutoRenewing,
    purchaseTime = purchaseTime
)

// Billing periods look like "P1M": a count between the leading 'P' and a trailing unit letter
private fun parseBillingPeriod(phase: ProductDetails.PricingPhase): BillingPeriod {
    val period = phase.billingPeriod
    // For "P12M" this takes "12" from index 1 up to the last index; a period with more than one
    // unit fails to parse as an integer.
    val quantity = period.substring(1, phase.billingPeriod.lastIndex).toInt()
    return BillingPeriod(
        quantity = quantity,
        unit = when (phase.billingPeriod.last()) {
            'D' -> BillingPeriodUnit.DAY
            'W' -> BillingPeriodUnit.WEEK
            'M' -> BillingPeriodUnit.MONTH
            'Y' -> BillingPeriodUnit.YEAR
            else -> throw IllegalStateException("Unexpected period: [${phase.billingPeriod}]")
        })
}

private fun hasFreeTrial(offerPhase: ProductDetails.PricingPhases): Boolean = isFreePhase(offerPhase.pricingPhaseList[0])
fun Purchase.firstProductId() = products.first()
private fun isFreePhase(offerPrice: ProductDetails.PricingPhase) = offerPrice.priceAmountMicros == 0L
