/*
 * Both cases expose details, so screens can show a price either way; Failed also keeps the error.
 */
package model

/**
 * Details for a product: Loaded from billing, or Failed with details built from the product's
 * own fallback values.
 */
sealed class ProductDetailsWrapper {
    abstract val details: SubProductDetails

    data class Loaded(override val details: SubProductDetails) : ProductDetailsWrapper()

    data class Failed(override val details: SubProductDetails, val error: Throwable) : ProductDetailsWrapper()
}
