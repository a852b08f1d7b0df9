/*
 * Receives product-details query failures with a prefix, response code and debug message.
 */
package app.billing

interface SkuErrorListener {

    fun onSkuDetailsError(prefix: String, responseCode: Int, debugMessage: String)

}
