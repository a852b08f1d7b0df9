/*
 * Callers branch on the two subclasses; isSuccess is true only for Loaded, which carries the
 * loader that can show the ad.
 */
package app.ads.loader

/**
 * The outcome of one AdLoader.load(): the loader holding the ad, or the error.
 */
sealed class AdResult {
    data class Loaded(val ad: AdLoader) : AdResult()
    data class Failed(val error: Throwable) : AdResult()
}

val AdResult.isSuccess: Boolean
    get() = this is AdResult.Loaded
