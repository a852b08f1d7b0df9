/*
 * Serves constant prices: observePrices wraps the same PrimeSubPackages(Period.YEAR_SUB) held in
 * fallbackPrices inside a Remote model and emits it immediately, without any lookup.
 */
package billing

import payments.PriceProvider
import core.PricesModel
import io.reactivex.rxjava3.core.Single
import model.SubPackages
import iap.Period
import iap.PrimeSubPackages

object FallbackPriceProvider : PriceProvider {
    override val fallbackPrices: SubPackages = PrimeSubPackages(Period.YEAR_SUB)
    override fun observePrices(): Single<PricesModel> =
        Single.just(PricesModel.Remote(Single.just(fallbackPrices)))
}
