package app.billing

import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase

/**
 * Delegates to isPurchasedState, which compares the purchase's c() code with 1.
 */
fun Purchase.isPurchased() = isPurchasedState(this)
/** Returns true if the purchase state code is 1. */
private fun isPurchasedState(purchase: Purchase) = purchase.c() == 1

fun ProductDetails.PricingPhase.describe() =
    "PricingPhase: CycleCount [${a()}] period [${b()}] formatted [${c()}] price [${d()}] currency [${e()}] recurrenceMode [${f()}]"

/**
 * Starts with the phase count, then puts each phase in parentheses on its own line.
 */
fun ProductDetails.PricingPhases.describe() = "[${a().size}]: \n" + a().joinToString("") { x -> "(${x.describe()})\n" }

fun ProductDetails.SubscriptionOfferDetails.describe() =
    "OfferDetails: token [${b()}] " +
            "\nprices ${c().describe()}" +
            "tags [${a().joinToString()}]}]\n"

/**
 * When f() returns null, the offers section reads "null", because Kotlin templates print null that
 * way.
 */
fun ProductDetails.describe(): String {
    val remainder =
        "\nname [${b()}] " +
                "title [${g()}] " +
                "description [${a()}] " +
                "oneTime [${c()}]"
    return "\n[${d()}] type: [${e()}]" +
            " offers: [${f()?.joinToString("") { x -> "\n${x.describe()}" }}]" +
            " $remainder"
}
