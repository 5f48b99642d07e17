/*
 * Wraps a sequence lazily so iteration yields only items for which predicate returns true, each
 * iterator pulling from a fresh source iterator. The inner iterator looks one item ahead and
 * caches it between hasNext and next. predicate therefore runs once per source item, however often
 * hasNext is called.
 */
package sequence

class FilteringSequence<T>(val sequence: Sequence<T>, val predicate: (T) -> Boolean): Sequence<T> {
	/**
	 * The iterator is the inner class FilteringIterator, which pulls from the wrapped source and
	 * checks each item with predicate.
	 */
	override fun iterator(): Iterator<T> = FilteringIterator()

	/**
	 * Declared inner so it can read sequence and predicate of the enclosing instance.
	 */
	inner class FilteringIterator: Iterator<T> {
		val iterator: Iterator<T> = sequence.iterator()
		// The state is -1 when no item has been fetched yet, 0 when there is no item, and 1 when
		// nextItem holds an item that passed predicate.
		var nextState: Int = -1
		var nextItem: T? = null

		/**
		 * Method used to calculate next iteration's item by calling the predicate on it.
		 * Also handles state transition.
		 */
		fun calcNext() {
			// Items that fail predicate are skipped; nextState becomes 0 only when iterator is empty.
			while (iterator.hasNext()) {
				// Inside apply, this is the pulled item; because apply is inline, the return below
				// exits calcNext itself.
				iterator.next().apply {
					if (predicate(this)) {
						nextItem = this
						nextState = 1
						return
					}
				}
			}
			nextState = 0
		}

		override fun hasNext(): Boolean {
			// Repeated hasNext calls fetch only once, because calcNext always leaves the state at
			// 0 or 1.
			if (nextState == -1) calcNext()
			return nextState == 1
		}

		override fun next(): T {
			if (nextState == -1) calcNext()
			// Example: for source 1, 2, 3 with an even-number predicate, the first next gives 2
			// and the second finds nothing and throws.
			if (nextState == 0) throw NoSuchElementException()
			// The unchecked cast lets a null item that passed predicate come back as is.
			val result = nextItem as T
			// Clearing nextItem drops the reference to the returned item, and nextState = -1 makes
			// the next call fetch again.
			nextItem = null
			nextState = -1
			return result
		}
	}
}
