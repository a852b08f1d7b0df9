/*
 * Offers fixed fallback packages at once and a Single for the current price model.
 */
package payments

import core.PricesModel
import io.reactivex.rxjava3.core.Single
import model.SubPackages

interface PriceProvider {
    val fallbackPrices: SubPackages

    fun observePrices(): Single<PricesModel>
}
