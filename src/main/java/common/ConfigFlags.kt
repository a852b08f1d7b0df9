/*
 * With enabledFlags empty, isEnabled returns false for every Features value.
 */
package common

/**
 * Build-time configuration flags. Every flag is off unless it is listed in enabledFlags.
 */
object ConfigFlags {
    private val enabledFlags: Set<Features> = emptySet()

    fun isEnabled(flag: Features): Boolean = flag in enabledFlags
}
