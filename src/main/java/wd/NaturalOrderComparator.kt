/*
 * A single shared comparator that calls a.compareTo(b). Its reverse is the other singleton, so
 * reversing twice gives this object back.
 */
package wd

internal object NaturalOrderComparator : Comparator<Comparable<Any>> {
    /**
     * Natural order; reversed() returns ReverseOrderComparator, which swaps the operands.
     */
    override fun compare(a: Comparable<Any>, b: Comparable<Any>): Int = a.compareTo(b)
    override fun reversed(): Comparator<Comparable<Any>> = ReverseOrderComparator
}
