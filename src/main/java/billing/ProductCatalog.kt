/*
 * Derives the main subscription product from PricesSource packages and builds both chains lazily
 * on first access.
 */
package billing

import api.PricesSource
import io.reactivex.rxjava3.core.Single
import model.SubProduct
import iap.PrimeSubPackages
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ProductCatalog @Inject constructor(
    private val packagesProvider: PricesSource
) {
    private val subPackages: Single<PrimeSubPackages> by lazy {
        packagesProvider.getSubPackages().map { it as PrimeSubPackages }
    }

    val mainProduct: Single<SubProduct> by lazy {
        // cache() subscribes upstream once and replays that result or error to every later
        // subscriber.
        subPackages.map { it.mainProduct() }.cache()
    }
}
