/*
 * Each getter reads the preference file on every call. Each setter writes with apply, which
 * updates the in-memory value at once and saves to disk in the background. Both flags read false
 * until they are set, so a fresh install counts as consent neither required nor given.
 */
package app.ads.frequency

import android.content.Context
import f5.ConsentStorage

/**
 * The ads consent state, kept in its own SharedPreferences file: whether consent is required (set
 * by the consent library) and whether it was given (the user's answer in the consent dialog). The
 * ad loaders read it to ask for non-personalized ads.
 */
class AdFrequencyPolicy(context: Context) : ConsentStorage {

    private val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    override fun isConsentRequired(): Boolean = prefs.getBoolean(KEY_CONSENT_REQUIRED, false)

    override fun setConsentRequired(required: Boolean) {
        prefs.edit().putBoolean(KEY_CONSENT_REQUIRED, required).apply()
    }

    override fun isConsentGiven(): Boolean = prefs.getBoolean(KEY_CONSENT_GIVEN, false)

    override fun setConsentGiven(given: Boolean) {
        prefs.edit().putBoolean(KEY_CONSENT_GIVEN, given).apply()
    }

    private companion object {
        const val PREFS_NAME = "ads_consent"
        const val KEY_CONSENT_REQUIRED = "consent_required"
        const val KEY_CONSENT_GIVEN = "consent_given"
    }
}
