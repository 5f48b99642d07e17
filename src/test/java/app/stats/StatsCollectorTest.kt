/*
 * StatsCollector's flushTask copies the pending, current and named counter stats into a map keyed
 * by name. It hands the map to the constructor's callback only when some stat has a nonzero count,
 * then resets every stat to an empty StatsStore.Stat whether or not it reported.
 */
package app.stats

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StatsCollectorTest {
    private val reports = ArrayList<HashMap<Object, Object>>()
    private val collector = StatsCollector { reports.add(it) }

    @Test
    fun flushReportsSnapshotThenResets() {
        collector.cache.pending.apply { time = 5L; count = 2 }
        collector.cache.counters["load"] = StatsStore.Stat(7L, 1)
        collector.flushTask.run()
        assertEquals(1, reports.size)
        assertEquals(StatsStore.Stat(5L, 2), reports[0]["pending" as Object])
        assertEquals(StatsStore.Stat(7L, 1), reports[0]["load" as Object])
        assertEquals(StatsStore.Stat(), collector.cache.pending)
        assertEquals(StatsStore.Stat(), collector.cache.counters["load"])
    }

    @Test
    fun flushReportsOnlyWhenSomeStatCounted() {
        // A stat with time 9 but count 0 doesn't make a report, yet is still reset.
        collector.cache.counters["idle"] = StatsStore.Stat(9L, 0)
        collector.flushTask.run()
        assertTrue(reports.isEmpty())
        assertEquals(StatsStore.Stat(), collector.cache.counters["idle"])
        collector.cache.current.apply { time = 3L; count = 4 }
        collector.flushTask.run()
        assertEquals(1, reports.size)
        assertEquals(StatsStore.Stat(3L, 4), reports[0]["current" as Object])
        assertEquals(StatsStore.Stat(), collector.cache.current)
    }
}
