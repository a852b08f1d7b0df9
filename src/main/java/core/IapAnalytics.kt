/*
 * Each purchase event carries the product's metadata text; restored carries nothing.
 */
package core

/**
 * Payment analytics events.
 */
interface IapAnalytics {
    fun start(productId: String, metadata: String)

    fun failed(metadata: String)

    fun restored()

    fun completed(productId: String, metadata: String)
}
