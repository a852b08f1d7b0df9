package wd

internal object b_2 {
    fun <T : Comparable<T>> b(): Comparator<T> = e_2 as Comparator<T>

    /**
     * Identical references give 0; null sorts before any non-null value.
     */
    fun <T : Comparable<*>> a(a: T?, b: T?): Int {
        return when {
            a === b -> 0
            a == null -> -1
            b == null -> 1
            else -> (a as Comparable<Any>).compareTo(b)
        }
    }
}
