/*
 * A natural-order comparator reused for any Comparable type through an unchecked cast, and a
 * compareValues that handles identity and nulls before calling compareTo.
 */
package wd

internal object Comparisons {
    fun <T : Comparable<T>> naturalOrder(): Comparator<T> = NaturalOrderComparator as Comparator<T>

    /**
     * Identical references give 0; null sorts before any non-null value.
     */
    fun <T : Comparable<*>> compareValues(a: T?, b: T?): Int {
        return when {
            a === b -> 0
            a == null -> -1
            b == null -> 1
            else -> (a as Comparable<Any>).compareTo(b)
        }
    }
}
