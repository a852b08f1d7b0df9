package billing

import payments.PriceProvider
import payments.PriceState
import rx.Single
import catalog.Prices
import iap.Period
import iap.PrimeSubPackages

object FallbackPriceProvider : PriceProvider {
    override val fallbackPrices: Prices = PrimeSubPackages(Period.YEAR_SUB)
    /**
     * Always reports Loaded with the fixed YEAR_SUB fallback, never loading or failing.
     */
    override fun observePrices(): Single<PriceState> =
        Single.just(PriceState.Loaded(Single.just(fallbackPrices)))
}
