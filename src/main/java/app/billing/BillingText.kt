package app.billing

import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase

/**
 * Delegates to isPurchasedState, which compares the purchase's state code with 1 (PURCHASED).
 */
fun Purchase.isPurchased() = isPurchasedState(this)
/** Returns true if the purchase state code is 1. */
private fun isPurchasedState(purchase: Purchase) = purchase.purchaseState == 1

fun ProductDetails.PricingPhase.describe() =
    "PricingPhase: CycleCount [${billingCycleCount}] period [${billingPeriod}] formatted [${formattedPrice}] price [${priceAmountMicros}] currency [${priceCurrencyCode}] recurrenceMode [${recurrenceMode}]"

/**
 * Starts with the phase count, then puts each phase in parentheses on its own line.
 */
fun ProductDetails.PricingPhases.describe() = "[${pricingPhaseList.size}]: \n" + pricingPhaseList.joinToString("") { phase -> "(${phase.describe()})\n" }

fun ProductDetails.SubscriptionOfferDetails.describe() =
    "OfferDetails: token [${offerToken}] " +
            "\nprices ${pricingPhases.describe()}" +
            "tags [${offerTags.joinToString()}]}]\n"

/**
 * When subscriptionOfferDetails is null, the offers section reads "null", because Kotlin templates print null that
 * way.
 */
fun ProductDetails.describe(): String {
    val remainder =
        "\nname [${name}] " +
                "title [${title}] " +
                "description [${description}] " +
                "oneTime [${oneTimePurchaseOfferDetails}]"
    return "\n[${productId}] type: [${productType}]" +
            " offers: [${subscriptionOfferDetails?.joinToString("") { offer -> "\n${offer.describe()}" }}]" +
            " $remainder"
}
