/*
 * Relays full-screen events of a shown interstitial to the app listener, tagged with the adapter
 * name. It also calls the done hook when the ad is dismissed or fails to show, so the owner can
 * drop the used ad.
 */
package ads.interstitial

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import core.AdsListener
import common.CrashReporter

class FullScreenCallback(
    private val name: String,
    private val listener: AdsListener,
    private val onAdDoneListener: () -> Unit
) : FullScreenContentCallback() {

    override fun onAdClicked() {
        super.onAdClicked()
        listener.onAdClicked(name)
    }

    override fun onAdDismissedFullScreenContent() {
        super.onAdDismissedFullScreenContent()
        // Runs before onAdClosed, so the loader has already cleared its ad when listeners react to
        // the close.
        onAdDoneListener()

        listener.onAdClosed()
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        super.onAdFailedToShowFullScreenContent(adError)
        // A failed show is reported with a readable name, for example code 1 gives AD_REUSED. No
        // onAdClosed is sent in this case.
        CrashReporter.report(Throwable("onAdFailedToShowFullScreenContent: " + AdErrorCodes.adErrorName(adError.code)))
        onAdDoneListener()
    }

    override fun onAdImpression() {
        super.onAdImpression()
        listener.onAdImpression(name)
    }
}
