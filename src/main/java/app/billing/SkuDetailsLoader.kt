/*
 * Fetches subscription product details through the billing client and wraps each request in an
 * RxJava Single. Each subscription takes a snapshot of a per-loader cache, returns the hits
 * directly and queries only the missing ids. Details that come back are added to the cache, so
 * later calls skip the query for them. Failed queries are reported to the error listener with a
 * prefix naming the code group, and the Single still succeeds with whatever details it has.
 */
package app.billing

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleEmitter
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.QueryProductDetailsParams
import java.util.concurrent.ConcurrentHashMap
import timber.log.Timber

class SkuDetailsLoader(
    private val billingClient: BillingClient,
    private val listener: SkuErrorListener
) {

    /**
     * Keyed by product id. Entries are only ever added, so later calls reuse earlier results.
     */
    private val cache = ConcurrentHashMap<String, ProductDetails>()

    /**
     * Nothing runs until the Single is subscribed, and every subscription repeats the cache lookup
     * and possibly the query.
     */
    fun getSkuDetails(vararg productIds: String): Single<List<ProductDetails>> {
        return Single.create { emitter -> loadSkuDetails(this, productIds, emitter) }
    }

    private companion object {

        private fun loadSkuDetails(
            loader: SkuDetailsLoader,
            productIds: Array<out String>,
            emitter: SingleEmitter<List<ProductDetails>>
        ) {
            // Make a shallow copy of the cache.
            val cache = loader.cache.toMap()
            val cached = mutableListOf<ProductDetails>()
            // Keeps the ids missing from the snapshot and collects the hits in input order, so a
            // cached id given twice is added twice. For ids a and b with only a cached, cached
            // holds a's details and loadIds is [b].
            val loadIds = productIds.toList().filter { productId ->
                cache[productId].also { skuDetails ->
                    if (skuDetails != null)
                        cached.add(skuDetails)
                } == null
            }
            Timber.d("IapBilling.GoogleCore getSkuDetails: " +
                    "\ncached: [${cached.joinToString()}]" +
                    "\nloadIds:[${loadIds.joinToString()}]"
            )
            when {
                // All ids were cached, so the Single succeeds synchronously without touching the
                // billing client.
                loadIds.isEmpty() -> {
                    emitter.onSuccess(cached.toList())
                }
                else -> {
                    // Every missing id is queried with product type subs; no other product type is
                    // requested here.
                    loader.billingClient.queryProductDetailsAsync(QueryProductDetailsParams.newBuilder()
                        .setProductList(loadIds.map { productId ->
                            QueryProductDetailsParams.Product.newBuilder()
                                .setProductId(productId)
                                .setProductType("subs").build()
                        }).build()
                    ) { result, productDetailsList ->
                        when (result.responseCode) {
                            BillingClient.BillingResponseCode.OK -> {
                                Timber.i("IapBilling.GoogleCore onSkuDetailsResponse: [${result.responseCode}] ${result.debugMessage}")
                            }
                            // These codes are reported under the expected prefix; any code other
                            // than OK that is in neither group reaches no log and no listener.
                            BillingClient.BillingResponseCode.SERVICE_DISCONNECTED,
                            BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE,
                            BillingClient.BillingResponseCode.BILLING_UNAVAILABLE,
                            BillingClient.BillingResponseCode.ITEM_UNAVAILABLE,
                            BillingClient.BillingResponseCode.DEVELOPER_ERROR,
                            BillingClient.BillingResponseCode.ERROR -> {
                                loader.listener.onSkuDetailsError(
                                    "getSkuDetails expected",
                                    result.responseCode,
                                    result.debugMessage
                                )
                            }
                            BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED,
                            BillingClient.BillingResponseCode.USER_CANCELED,
                            BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED,
                            BillingClient.BillingResponseCode.ITEM_NOT_OWNED -> {
                                loader.listener.onSkuDetailsError(
                                    "getSkuDetails unexpected",
                                    result.responseCode,
                                    result.debugMessage
                                )
                            }
                        }
                        // Runs for every response code, so whatever the client returned is cached
                        // even after an error was reported.
                        productDetailsList.forEach { skuDetails ->
                            loader.cache[skuDetails.productId] = skuDetails
                        }
                        // Cached details come first and fetched ones follow, so the list need not
                        // match the input order; ids the query did not return are simply absent.
                        emitter.onSuccess(cached + productDetailsList)
                    }
                }
            }
        }

    }

}
