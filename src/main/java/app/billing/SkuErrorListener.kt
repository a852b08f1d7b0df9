package app.billing

interface SkuErrorListener {

    /**
     * Results are still emitted after this call, so it only reports.
     */
    fun onSkuDetailsError(message: String, responseCode: Int, debugMessage: String)

}
