/*
 * Keeps mutable time and count pairs for the current stat, the pending stat and each named
 * counter. It hands them out as detached copies in one map for reporting.
 */
package app.stats

/**
 * Time and count of the stat being measured (current), of the ones waiting to be reported
 * (pending) and of each named counter.
 */
class StatsStore {
    /**
     * The fields are var so callers update a Stat in place; the copy() calls in snapshot are what
     * detach report values from later updates.
     */
    data class Stat(var time: Long = 0L, var count: Int = 0)

    val current: Stat = Stat()
    val pending: Stat = Stat()
    val counters: HashMap<String, Stat> = HashMap()

    /**
     * Copies of every stat under its name, so a reset after the report leaves the report as it was.
     */
    @Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN")
    fun snapshot(): HashMap<Object, Object> {
        val snapshot = HashMap<Object, Object>()
        snapshot["current" as Object] = current.copy() as Object
        snapshot["pending" as Object] = pending.copy() as Object
        /**
         * Counters share the map with the keys "current" and "pending", so a counter with either
         * name replaces that entry.
         */
        counters.forEach { (name, counter) -> snapshot[name as Object] = counter.copy() as Object }
        return snapshot
    }
}
