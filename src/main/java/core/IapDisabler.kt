/*
 * A single-call hook; what disconnect turns off is up to the implementer.
 */
package core

/**
 * Switches premium features off when premium is lost.
 */
interface IapDisabler {
    fun disconnect()
}
