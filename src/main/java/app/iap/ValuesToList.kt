/*
 * Turns the purchases map into a list of its values in iteration order, so distinctUntilChanged
 * also compares order.
 */
package app.iap

import model.Purchase

internal object ValuesToList : Function1<Map<String, Purchase>, List<Purchase>> {
    override fun invoke(it: Map<String, Purchase>): List<Purchase> {
        return it::values.get().toList()
    }
}
