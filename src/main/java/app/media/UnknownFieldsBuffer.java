/*
 * Accumulates encoded bytes in an Okio Buffer that both write and a ProtoWriter append to.
 * toByteArray consumes what it returns, so clone is the way to read the same bytes more than once.
 */
package app.media;

import okio.Buffer;

/** The bytes a ProtoWriter writes: the unknown fields met while decoding, or a whole message. */
public final class UnknownFieldsBuffer implements Cloneable {
    public final Buffer buffer;

    public UnknownFieldsBuffer() {
        this(new Buffer());
    }

    /**
     * Private, so only clone can wrap an existing buffer.
     */
    private UnknownFieldsBuffer(final Buffer buffer) {
        this.buffer = buffer;
    }

    public void write(final UnknownFieldSet fields) {
        // Appends after whatever is already buffered, keeping the order in which sets arrive.
        buffer.write(fields.bytes);
    }

    /** A copy, so reading it out leaves this buffer as it is. */
    @Override
    public UnknownFieldsBuffer clone() {
        return new UnknownFieldsBuffer(buffer.clone());
    }

    /** Reads out all the bytes, leaving the buffer empty. */
    public byte[] toByteArray() {
        return buffer.readByteArray();
    }
}
