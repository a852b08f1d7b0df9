/*
 * isAtLeast compares declaration order, so reordering the constants changes its results.
 */
package model

/**
 * Billing start-up stages in order; GOOGLE_IS_NOT_AVAILABLE comes last.
 */
enum class InitState {
    BP_LOADING,
    PRICE_LOADING,
    READY,
    GOOGLE_IS_NOT_AVAILABLE;

    fun isAtLeast(other: InitState): Boolean = ordinal >= other.ordinal
}
