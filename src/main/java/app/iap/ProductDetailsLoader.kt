/*
 * Links waitForBpInit to a details stream for one fixed product. It ignores the state value it
 * receives and starts the facade's retrying request each time it is invoked.
 */
package app.iap

import io.reactivex.rxjava3.core.ObservableSource
import model.InitState
import model.ProductDetailsWrapper
import model.SubProduct
import timber.log.Timber

internal class ProductDetailsLoader(
    private val product: SubProduct,
    private val facade: BillingFacade
) : Function1<InitState, ObservableSource<out ProductDetailsWrapper>> {
    override fun invoke(it: InitState): ObservableSource<out ProductDetailsWrapper> {
        Timber.i("IapBilling.Facade getSubProductDetails ${product.id}")
        return facade.getProductDetailsUntilSuccess(product)
    }
}
