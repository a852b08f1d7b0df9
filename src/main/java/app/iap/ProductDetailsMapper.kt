package app.iap

import model.BillingProductDetails
import model.SubProductDetails
import model.toSubProductDetails

/**
 * Converts billing product details into the app model and logs each result.
 */
internal object ProductDetailsMapper : Function1<BillingProductDetails, SubProductDetails> {
    override fun invoke(it: BillingProductDetails): SubProductDetails {
        kh.a_2.a.e("IapBilling.Facade getProductDetailsUntilSuccess: $it")
        return it.toSubProductDetails()
    }
}
