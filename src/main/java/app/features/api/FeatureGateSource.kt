/*
 * Reads a boolean with a default, or stores one, under a string key.
 */
package app.features.api

/**
 * Local key/value flags that billing keeps across starts (the stored premium flag).
 */
interface FeatureGateSource {
    fun getBoolean(key: String, defaultValue: Boolean): Boolean

    fun putBoolean(key: String, value: Boolean)
}
