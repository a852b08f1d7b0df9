package billing

import core.PackagesProvider
import rx.Single
import catalog.Product
import iap.PrimeSubPackages
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ProductCatalog @Inject constructor(
    private val packagesProvider: PackagesProvider
) {
    private val subPackages: Single<PrimeSubPackages> by lazy {
        packagesProvider.loadPackages().map { it as PrimeSubPackages }
    }

    val mainProduct: Single<Product> by lazy {
        // cache() replays the first result, errors included, so packages load once for every
        // subscriber.
        subPackages.map { it.mainProduct() }.cache()
    }
}
