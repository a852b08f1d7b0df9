/*
 * Every member does nothing: load and addListener ignore their calls, and show and isAdLoaded
 * always return false. A listener added here is never kept, so it is never called.
 */
package app.ads.loader

import app.ads.config.AdsConfig
import core.AdsListener
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The ads implementation used when ads are off: nothing is loaded or shown.
 */
@Singleton
class AdsLoadRequest @Inject constructor() : AdsConfig {

    override fun load() {
    }

    override fun show(): Boolean = false

    override fun isAdLoaded(): Boolean = false

    override fun addListener(listener: AdsListener) {
    }
}
