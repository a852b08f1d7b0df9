package wd

internal object e_2 : Comparator<Comparable<Any>> {
    /**
     * Natural order; reversed() returns f_2, which swaps the operands.
     */
    override fun compare(a: Comparable<Any>, b: Comparable<Any>): Int = a.compareTo(b)
    override fun reversed(): Comparator<Comparable<Any>> = f_2
}
