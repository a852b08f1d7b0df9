package wd

internal object f_2 : Comparator<Comparable<Any>> {
    /**
     * Reverse of natural order; reversed() returns e_2 to go back.
     */
    override fun compare(a: Comparable<Any>, b: Comparable<Any>): Int = b.compareTo(a)
    override fun reversed(): Comparator<Comparable<Any>> = e_2
}
