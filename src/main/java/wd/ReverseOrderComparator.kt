/*
 * Calls b.compareTo(a), so compare(1, 2) is positive and larger values sort first.
 */
package wd

internal object ReverseOrderComparator : Comparator<Comparable<Any>> {
    /**
     * Reverse of natural order; reversed() returns NaturalOrderComparator to go back.
     */
    override fun compare(a: Comparable<Any>, b: Comparable<Any>): Int = b.compareTo(a)
    override fun reversed(): Comparator<Comparable<Any>> = NaturalOrderComparator
}
