/*
 * Lets a caller read stored strings without being able to write them.
 */
package app.features.api

/**
 * Read-only view of the feature gate's stored values.
 */
interface FeatureGateReader {
    fun getString(key: String, defaultValue: String): String
}
