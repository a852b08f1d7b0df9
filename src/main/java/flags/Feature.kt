package flags

/**
 * Developer switches read through FeatureFlags. Each is off unless its default says otherwise.
 */
enum class Feature(val enabledByDefault: Boolean) {
    /** Ask for a rating without waiting for the rating interval. */
    IgnoreRatingInterval(false),

    /** Allow an interstitial 5 s after the last one instead of 90 s. */
    ShortAdInterval(false),
}
