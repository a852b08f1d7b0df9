/*
 * Mixes load-state events with per-adapter events; notifyAdShowFailed has an empty default, so
 * implementers may leave it out.
 */
package core

/**
 * Ad events, from a loader's full-screen callback up to AdsManager, and from AdsManager to its
 * listeners. name is the adapter name of the loader (for example "admob").
 */
interface AdsListener {
    fun onAdLoaded()

    fun onAdFailed()

    fun onAdClicked(name: String)

    fun onAdImpression(name: String)

    fun onAdClosed()

    fun notifyAdShowFailed(name: String) {
    }
}
