/*
 * Turns each prices model from the price provider into a Single of SubPackages. The facade
 * flattens these into its packages relay.
 */
package app.iap

import core.PricesModel
import io.reactivex.rxjava3.core.SingleSource
import java.util.concurrent.TimeUnit
import model.SubPackages
import timber.log.Timber

internal object PricesLoader : Function1<PricesModel, SingleSource<out SubPackages>> {
    override fun invoke(it: PricesModel): SingleSource<out SubPackages> {
        Timber.d("IapBilling.Facade prices model: ${it::class.simpleName}")
        // A Remote model whose Single takes longer than 5 s fails with a TimeoutException. The
        // facade's onErrorReturn turns that into fallback prices.
        return when (it) {
            is PricesModel.Remote -> it.subPackages.timeout(5, TimeUnit.SECONDS)
        }
    }
}
