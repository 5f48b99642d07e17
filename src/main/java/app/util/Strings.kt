/*
 * Holds one function, decode, which always throws UnsupportedOperationException whatever its
 * arguments.
 */
package app.util

object Strings {
    /**
     * The callers pass text that the code hides from a reader; this project decodes none of it.
     */
    fun decode(first: Int, second: Int, text: String): String {
        throw UnsupportedOperationException("Strings.decode would decode text hidden in the code; it decodes none")
    }
}
