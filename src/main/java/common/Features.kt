/*
 * Billing flags form a closed set, so a when over them needs no else branch.
 */
package common

/**
 * Configuration flags read through ConfigFlags.
 */
sealed class Features {
    sealed class Billing : Features() {
        object PurchaseOnly : Billing()

        object ConsumableRestore : Billing()
    }
}
