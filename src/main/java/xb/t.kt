package xb

class t<T>(val a: h_2<T>, val b: (T) -> Boolean): h_2<T> {
	/**
	 * The iterator is the inner class a_2, which pulls from the wrapped source and checks each item
	 * with b.
	 */
	override fun iterator(): Iterator<T> = a_2()

	inner class a_2: Iterator<T> {
		val c: Iterator<T> = this@t.a.iterator()
		// The state is -1 when no item has been fetched yet, 0 when there is no item, and 1 when e
		// holds an item that passed b.
		var d: Int = -1
		var e: T? = null

		/**
		 * Method used to calculate next iteration's item by calling the predicate on it.
		 * Also handles state transition.
		 */
		fun a() {
			// Items that fail b are skipped; d becomes 0 only when c is empty.
			while (c.hasNext()) {
				@Suppress("LABEL_NAME_CLASH")
				c.next().apply {
					if (b(this)) {
						e = this
						d = 1
						return
					}
				}
			}
			d = 0
		}

		override fun hasNext(): Boolean {
			if (d == -1) a()
			return d == 1
		}

		override fun next(): T {
			if (d == -1) a()
			if (d == 0) throw NoSuchElementException()
			val e = this.e as T
			// Clearing e drops the reference to the returned item, and d = -1 makes the next call
			// fetch again.
			this.e = null
			d = -1
			return e
		}
	}
}
