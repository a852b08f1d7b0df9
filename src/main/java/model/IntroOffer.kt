/*
 * Either a free trial of a given period or no intro offer.
 */
package model

sealed class IntroOffer {
    data class FreeTrial(val period: BillingPeriod) : IntroOffer()

    object None : IntroOffer()
}
