/*
 * Append-only item list that keeps duplicates; equality and hash follow the items in order, so two
 * catalogs built with the same adds compare equal.
 */
package model

/**
 * The owned purchases, one item per purchase.
 */
class Catalog {
    private val items = mutableListOf<Item>()

    fun add(item: Item) {
        items.add(item)
    }

    override fun equals(other: Any?): Boolean = other is Catalog && other.items == items

    override fun hashCode(): Int = items.hashCode()

    override fun toString(): String = "Catalog$items"

    data class Item(val productId: String, val isResubscribe: Boolean)
}
