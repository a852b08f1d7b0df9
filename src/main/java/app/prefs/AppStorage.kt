/*
 * Persists two independent boolean flags through the static Storage helper under fixed keys.
 * Nothing links the two flags, so callers must update each one themselves.
 */
package app.prefs

import com.protonvpn.android.utils.Storage
import javax.inject.Inject
import javax.inject.Singleton

/**
 * App flags kept in [Storage]: whether the premium (onboarding) screen should still be shown at
 * start, and whether it has been shown.
 */
@Singleton
class AppStorage @Inject constructor() {

    /**
     * True until the premium screen has been handled; a first run starts with it shown.
     */
    fun shouldShowPremium(): Boolean = Storage.getBoolean(KEY_SHOULD_SHOW_PREMIUM, true)

    /**
     * Writes the key that shouldShowPremium reads, so storing false turns its default of true into
     * false on later starts.
     */
    fun setShouldShowPremium(value: Boolean) {
        Storage.saveBoolean(KEY_SHOULD_SHOW_PREMIUM, value)
    }

    fun markPremiumShown() {
        Storage.saveBoolean(KEY_PREMIUM_SHOWN, true)
    }

    /**
     * Defaults to false, so it reads false until markPremiumShown runs. No method here sets it
     * back.
     */
    fun isPremiumShown(): Boolean = Storage.getBoolean(KEY_PREMIUM_SHOWN, false)

    private companion object {
        const val KEY_SHOULD_SHOW_PREMIUM = "should_show_premium"
        const val KEY_PREMIUM_SHOWN = "premium_shown"
    }
}
