/*
 * Subclasses supply the name, loaded state, loading, showing and SDK setup. After a successful
 * load a subclass calls resetState, the only writer of loadedAt, so isFresh measures the ad's age
 * from that moment. A failed prepareInit is cached as well, so later subscribers to initialization
 * get the same error.
 */
package app.ads.loader

import io.reactivex.rxjava3.core.Single

/**
 * One ad unit of the waterfall. Subclasses load and show the ad; this base names the unit, shares
 * one SDK initialization per loader and tracks the age of the loaded ad.
 */
abstract class AdLoader {

    abstract val adapterName: String

    abstract val isLoaded: Boolean

    /** Time of the last resetState(), -1 before the first load. */
    private var loadedAt = -1L

    val name: String
        get() = adapterName

    /**
     * Emits once the SDK is ready for this loader. The result is cached, so every subscriber shares
     * one prepareInit() call.
     */
    val initialization: Single<Boolean> by lazy { prepareInit().cache() }

    abstract fun load(): Single<AdResult>

    abstract fun prepareInit(): Single<Boolean>

    abstract fun show(): Boolean

    /** Called when a new ad was loaded; its age counts from here. */
    protected fun resetState() {
        loadedAt = System.currentTimeMillis()
    }

    /** True while less than maxAgeMs passed since the ad was loaded. */
    fun isFresh(maxAgeMs: Long): Boolean =
        loadedAt != -1L && System.currentTimeMillis() - loadedAt < maxAgeMs
}
