package wd

import org.junit.Assert.assertEquals
import org.junit.Test

class ComparatorsTest {
    @Test
    fun j21_naturalAndReversedOrder_nullsFirst() {
        val natural = b_2.b<Int>()
        assertEquals(listOf(1, 2, 3), listOf(3, 1, 2).sortedWith(natural))
        assertEquals(listOf(3, 2, 1), listOf(3, 1, 2).sortedWith(natural.reversed()))
        assertEquals(listOf(1, 2, 3), listOf(3, 1, 2).sortedWith(natural.reversed().reversed()))
        assertEquals(listOf(-1, 1, 0, -1), listOf(b_2.a(null, 1), b_2.a(1, null), b_2.a(null, null), b_2.a(1, 2)))
    }
}
