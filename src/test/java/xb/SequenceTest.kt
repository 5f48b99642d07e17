package xb

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

class SequenceTest {
    private fun source(vararg items: Int) = object : h_2<Int> {
        override fun iterator() = items.iterator()
    }

    private fun <T> h_2<T>.toList() = iterator().asSequence().toList()

    @Test
    fun filterThenMap() {
        assertEquals(listOf("2", "3"), u_2(t(source(1, 2, 3)) { it > 1 }) { it.toString() }.toList())
    }

    @Test
    fun filterSkipsFailingItemsAndEnds() {
        assertEquals(listOf(2, 4), t(source(1, 2, 3, 4, 5)) { it % 2 == 0 }.toList())
        val it = t(source(1, 3)) { it % 2 == 0 }.iterator()
        assertFalse(it.hasNext())
        try {
            it.next()
            throw AssertionError("next() past the end returned")
        } catch (expected: NoSuchElementException) {
        }
    }
}
