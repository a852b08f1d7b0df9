/*
 * Every call goes straight to FeatureGate.preferences. putBoolean uses apply, so the new value can
 * be read at once while the disk write finishes later.
 */
package app.features

import app.features.api.FeatureGateReader
import app.features.api.FeatureGateSource
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Reads and writes the [FeatureGate] store for billing (as [FeatureGateSource]) and for the
 * purchase logger (as [FeatureGateReader]).
 */
@Singleton
class FeatureGateWrapper @Inject constructor(
    private val featureGate: FeatureGate
) : FeatureGateSource, FeatureGateReader {

    override fun getBoolean(key: String, defaultValue: Boolean): Boolean =
        featureGate.preferences.getBoolean(key, defaultValue)

    override fun putBoolean(key: String, value: Boolean) {
        featureGate.preferences.edit().putBoolean(key, value).apply()
    }

    /**
     * SharedPreferences.getString is nullable from Kotlin, and the elvis falls back to
     * defaultValue, so callers always get a String.
     */
    override fun getString(key: String, defaultValue: String): String =
        featureGate.preferences.getString(key, defaultValue) ?: defaultValue
}
