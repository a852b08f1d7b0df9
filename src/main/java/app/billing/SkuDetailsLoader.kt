package app.billing

import bd.n_2
import bd.o_2
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.QueryProductDetailsParams
import java.util.concurrent.ConcurrentHashMap
import kh.a_2

class SkuDetailsLoader(
    private val billingClient: BillingClient,
    private val listener: SkuErrorListener
) {

    /**
     * Keyed by product id d(). Entries are only ever added, so later calls reuse earlier results.
     */
    private val cache = ConcurrentHashMap<String, ProductDetails>()

    fun getSkuDetails(vararg productIds: String): n_2<List<ProductDetails>> {
        return n_2.f { emitter -> loadSkuDetails(this, productIds, emitter) }
    }

    private companion object {

        private fun loadSkuDetails(
            loader: SkuDetailsLoader,
            productIds: Array<out String>,
            emitter: o_2<List<ProductDetails>>
        ) {
            // Make a shallow copy of the cache.
            val cache = loader.cache.toMap()
            val cached = mutableListOf<ProductDetails>()
            // Ids found in the snapshot go to cached and only the rest are queried. Duplicate ids
            // are kept, so an id listed twice is handled twice.
            val loadIds = productIds.toList().filter { productId ->
                cache[productId].also { skuDetails ->
                    if (skuDetails != null)
                        cached.add(skuDetails)
                } == null
            }
            a_2.a.a("IapBilling.GoogleCore getSkuDetails: " +
                    "\ncached: [${cached.joinToString()}]" +
                    "\nloadIds:[${loadIds.joinToString()}]"
            )
            when {
                // Everything was cached, so the billing client is not called.
                loadIds.isEmpty() -> {
                    emitter.onSuccess(cached.toList())
                }
                else -> {
                    // Every id is requested with the product type "subs".
                    loader.billingClient.g(QueryProductDetailsParams.a()
                        .b(loadIds.map { productId ->
                            QueryProductDetailsParams.Product.a()
                                .b(productId)
                                .c("subs").a()
                        }).a()
                    ) { result, productDetailsList ->
                        when (result.b()) {
                            // Code 0 is only logged. Codes outside all three lists report nothing
                            // but still emit below.
                            0 -> {
                                a_2.a.e("IapBilling.GoogleCore onSkuDetailsResponse: [${result.b()}] ${result.a()}")
                            }
                            -1, 2, 3, 4, 5, 6 -> {
                                loader.listener.onSkuDetailsError(
                                    "getSkuDetails expected",
                                    result.b(),
                                    result.a()
                                )
                            }
                            -2, 1, 7, 8 -> {
                                loader.listener.onSkuDetailsError(
                                    "getSkuDetails unexpected",
                                    result.b(),
                                    result.a()
                                )
                            }
                        }
                        // Results are cached and emitted whatever the response code was.
                        productDetailsList.forEach { skuDetails ->
                            val productId = skuDetails.d()
                            loader.cache[productId] = skuDetails
                        }
                        // Cached entries come first, followed by the fetched ones in returned
                        // order.
                        emitter.onSuccess(cached + productDetailsList)
                    }
                }
            }
        }

    }

}
