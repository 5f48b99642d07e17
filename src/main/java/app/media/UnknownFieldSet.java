/*
 * Wraps encoded field bytes as a value compared by content, so two sets read from equal bytes are
 * equal and hash alike. EMPTY and DEFAULT are the same zero-length instance.
 */
package app.media;

import okio.ByteString;

/** The encoded fields a message did not recognize, written back as they were read. */
public final class UnknownFieldSet {
    public static final UnknownFieldSet EMPTY = new UnknownFieldSet(new byte[0]);
    public static final UnknownFieldSet DEFAULT = EMPTY;

    final ByteString bytes;

    public UnknownFieldSet(final byte[] bytes) {
        this.bytes = ByteString.of(bytes);
    }

    /**
     * Counts the stored bytes, which is exactly what writing the set back adds.
     */
    public int encodedSize() {
        return bytes.size();
    }

    @Override
    public boolean equals(final Object other) {
        // Compares the byte content, so the class of the wrapper alone never makes two sets equal.
        return other instanceof UnknownFieldSet && bytes.equals(((UnknownFieldSet) other).bytes);
    }

    @Override
    public int hashCode() {
        return bytes.hashCode();
    }
}
