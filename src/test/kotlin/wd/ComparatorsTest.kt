/*
 * Natural order sorts [3,1,2] to [1,2,3], reversed gives [3,2,1], and a double reverse restores
 * it. compareValues puts null first: null vs 1 is -1, 1 vs null is 1, and two nulls give 0.
 */
package wd

import org.junit.Assert.assertEquals
import org.junit.Test

class ComparatorsTest {
    @Test
    fun j21_naturalAndReversedOrder_nullsFirst() {
        val natural = Comparisons.naturalOrder<Int>()
        assertEquals(listOf(1, 2, 3), listOf(3, 1, 2).sortedWith(natural))
        assertEquals(listOf(3, 2, 1), listOf(3, 1, 2).sortedWith(natural.reversed()))
        assertEquals(listOf(1, 2, 3), listOf(3, 1, 2).sortedWith(natural.reversed().reversed()))
        assertEquals(listOf(-1, 1, 0, -1), listOf(Comparisons.compareValues(null, 1), Comparisons.compareValues(1, null), Comparisons.compareValues(null, null), Comparisons.compareValues(1, 2)))
    }
}
