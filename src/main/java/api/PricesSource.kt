/*
 * Starts loading prices and provides the subscription packages as a Single.
 */
package api

import io.reactivex.rxjava3.core.Single
import model.SubPackages

interface PricesSource {
    fun loadPrices()

    fun getSubPackages(): Single<SubPackages>
}
