package xb

class u_2<T, R> (val a: h_2<T>, val transformer: (T) -> R): h_2<R> {
	/**
	 * This is lazy: transformer runs once for each next() call and never in hasNext().
	 */
	override fun iterator(): Iterator<R> = object: Iterator<R> {
		val c: Iterator<T> = a.iterator()

		override fun hasNext(): Boolean = c.hasNext()

		override fun next(): R = transformer(c.next())
	}
}
