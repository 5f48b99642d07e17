/*
 * Maps each item of a wrapped sequence through transformer as it is requested, with a fresh source
 * iterator for every iteration.
 */
package sequence

class TransformingSequence<T, R> (val sequence: Sequence<T>, val transformer: (T) -> R): Sequence<R> {
	/**
	 * This is lazy: transformer runs once for each next() call and never in hasNext().
	 */
	override fun iterator(): Iterator<R> = object: Iterator<R> {
		val iterator: Iterator<T> = sequence.iterator()

		// Delegates directly, so exhaustion of the source is exhaustion of this sequence.
		override fun hasNext(): Boolean = iterator.hasNext()

		override fun next(): R = transformer(iterator.next())
	}
}
