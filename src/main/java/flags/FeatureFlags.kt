/*
 * Returns each flag's default; nothing overrides it, so a flag changes only in code.
 */
package flags

object FeatureFlags {

    @JvmStatic
    fun isEnabled(flag: Feature): Boolean = flag.enabledByDefault
}
