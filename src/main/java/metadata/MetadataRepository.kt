/*
 * Maps a product id to a non-null string; there is no absent case.
 */
package metadata

/**
 * Extra text sent with payment analytics for a product.
 */
interface MetadataRepository {
    fun getMetadata(productId: String): String
}
