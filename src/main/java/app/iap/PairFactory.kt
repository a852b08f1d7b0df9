/*
 * Combiner for the premium sync in BillingFacade. It pairs the billing-derived premium value
 * (first) with the stored flag (second).
 */
package app.iap

internal object PairFactory : Function2<Boolean, Boolean, Pair<Boolean, Boolean>> {
    override fun invoke(
        isPremium: Boolean,
        isLocal: Boolean
    ): Pair<Boolean, Boolean> = Pair(isPremium, isLocal)
}
