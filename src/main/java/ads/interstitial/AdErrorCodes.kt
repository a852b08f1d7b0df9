package ads.interstitial

/**
 * These are readable names for Google Mobile Ads error codes, used in crash reports. Both tables
 * use codes 0–3 with different meanings, so match the table to the callback.
 */
object AdErrorCodes {

    // Codes reported to FullScreenContentCallback.onAdFailedToShowFullScreenContent
    fun adErrorName(errorCode: Int): String {
        return when (errorCode) {
            0 -> "INTERNAL_ERROR"
            1 -> "AD_REUSED"
            2 -> "NOT_READY"
            3 -> "APP_NOT_FOREGROUND"
            else -> "Unknown code: " + errorCode
        }
    }

    // Codes reported by LoadAdError when an ad fails to load
    fun loadErrorName(errorCode: Int): String {
        return when (errorCode) {
            0 -> "INTERNAL_ERROR"
            1 -> "INVALID_REQUEST"
            2 -> "NETWORK_ERROR"
            3 -> "NO_FILL"
            else -> "Unknown code: " + errorCode
        }
    }

}
