/*
 * Wraps loaded details as Loaded. The facade widens the result to ProductDetailsWrapper, so Failed
 * items can share the stream.
 */
package app.iap

import model.ProductDetailsWrapper
import model.SubProductDetails

internal object SubProductDetailsWrapper : Function1<SubProductDetails, ProductDetailsWrapper.Loaded> {
    override fun invoke(skuDetails: SubProductDetails): ProductDetailsWrapper.Loaded = ProductDetailsWrapper.Loaded(skuDetails)
}
