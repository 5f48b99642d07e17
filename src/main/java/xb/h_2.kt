package xb

/**
 * A sequence of items: each call to iterator() walks it from the start.
 */
interface h_2<T> {
	fun iterator(): Iterator<T>
}
