/*
 * Collects timing counts in a StatsStore and hands them to a Reporter. It holds a main-looper
 * Handler and one FlushTask Runnable. Each run of FlushTask locks the store and reports a snapshot
 * if anything was counted. It then zeroes every entry and clears its scheduled flag.
 */
package app.stats

import android.os.Handler
import android.os.Looper

class StatsCollector(val reporter: Reporter) : kotlin.Any() {
    val cache: StatsStore = StatsStore()
    val handler: Handler = Handler(Looper.getMainLooper())
    val flushTask: FlushTask = FlushTask()
    fun interface Reporter {
        fun report(snapshot: HashMap<Object, Object>)
        public companion object {
            // A reporter that discards every snapshot, for callers that need no reporting.
            public val NO_OP: Reporter = Reporter { _ -> }
        }
    }
    inner class FlushTask() : Runnable {
        var scheduled: Boolean = false
        override fun run() {
            synchronized(cache) {
                // Reports only when current, pending or some counter has a nonzero count, but the
                // reset below runs either way.
                var isChanged: Boolean = cache.current.count > 0 || cache.pending.count > 0
                if (!isChanged) isChanged = cache.counters.values.any({ counter -> counter.count > 0 })
                // The snapshot is taken under the same lock as the reset, so no count is lost or
                // reported twice.
                if (isChanged) reporter.report(cache.snapshot())
                cache.current.time = 0L
                cache.current.count = 0
                cache.pending.time = 0L
                cache.pending.count = 0
                cache.counters.values.forEach({ counter ->
                    counter.time = 0L
                    counter.count = 0
                })
            }
            // The flag is cleared after the lock is released.
            scheduled = false
        }
    }
}
