/*
 * Tests the lazy FilteringSequence and TransformingSequence wrappers, alone and chained, over a
 * hand-made Sequence backed by an int array.
 */
package sequence

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

class SequenceTest {
    private fun source(vararg items: Int) = object : Sequence<Int> {
        override fun iterator() = items.iterator()
    }

    @Test
    fun filterThenMap() {
        // The filter runs first, so 1, 2, 3 becomes 2, 3 before toString gives "2", "3".
        assertEquals(listOf("2", "3"), TransformingSequence(FilteringSequence(source(1, 2, 3)) { it > 1 }) { it.toString() }.toList())
    }

    @Test
    fun filterSkipsFailingItemsAndEnds() {
        assertEquals(listOf(2, 4), FilteringSequence(source(1, 2, 3, 4, 5)) { it % 2 == 0 }.toList())
        // When no item passes, hasNext() is false at once and next() must throw
        // NoSuchElementException rather than return.
        val it = FilteringSequence(source(1, 3)) { it % 2 == 0 }.iterator()
        assertFalse(it.hasNext())
        try {
            it.next()
            throw AssertionError("next() past the end returned")
        } catch (expected: NoSuchElementException) {
        }
    }
}
