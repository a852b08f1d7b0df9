/*
 * Disabled, or Enabled carrying its own Boolean value.
 */
package payments

sealed class PurchaseMode {
    class Enabled(val value: Boolean) : PurchaseMode()

    object Disabled : PurchaseMode()
}
