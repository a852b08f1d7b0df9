/*
 * Callback run when an interstitial closes, given the tag it was shown under.
 */
package app.ads2

interface AdClosedListener {
    fun onAdClosed(tag: String)
}
