/*
 * Converts billing ProductInfo to SubProductDetails, logging the raw info first. Used by
 * getProductDetailsUntilSuccess before wrapping as Loaded.
 */
package app.iap

import model.ProductInfo
import model.SubProductDetails
import model.toSubProductDetails
import timber.log.Timber

internal object ProductDetailsMapper : Function1<ProductInfo, SubProductDetails> {
    override fun invoke(it: ProductInfo): SubProductDetails {
        Timber.i("IapBilling.Facade getProductDetailsUntilSuccess: $it")
        return it.toSubProductDetails()
    }
}
