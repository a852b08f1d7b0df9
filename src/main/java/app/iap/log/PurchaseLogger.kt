/*
 * The lookup key is the prefix plus the product id; for example, product monthly reads
 * purchase_metadata_monthly. Each call reads the store again, so a value written later is used by
 * the next purchase.
 */
package app.iap.log

import app.features.api.FeatureGateReader
import javax.inject.Inject
import javax.inject.Singleton
import metadata.MetadataRepository

/**
 * Metadata sent with payment analytics: the text stored for the product in the feature gate,
 * empty when none is stored.
 */
@Singleton
class PurchaseLogger @Inject constructor(
    private val featureGate: FeatureGateReader
) : MetadataRepository {
    override fun getMetadata(productId: String): String =
        featureGate.getString(KEY_PREFIX + productId, "")

    private companion object {
        const val KEY_PREFIX = "purchase_metadata_"
    }
}
