/*
 * Encodes protobuf values into the Okio buffer inside an UnknownFieldsBuffer. writeTag packs a
 * field number with its wire type, varints go out seven bits per byte, and fixed values are
 * little-endian. Bytes and strings are written raw with no length prefix, so the caller writes the
 * length first, using the size helpers to compute it.
 */
package proto;

import app.media.UnknownFieldsBuffer;
import okio.ByteString;

/** Writes protobuf fields into sink. Encoding codes: 1 varint, 2 fixed64, 3 length-delimited, 4 fixed32. */
public final class ProtoWriter {
    /** The wire type of each encoding code, less one. */
    private static final int[] WIRE_TYPES = {0, 1, 2, 5};

    public final UnknownFieldsBuffer sink;

    public ProtoWriter(final UnknownFieldsBuffer sink) {
        this.sink = sink;
    }

    /** Negative values take five bytes, as they are written unsigned. */
    public static int varint32Size(final int value) {
        // Masking to an unsigned long makes -1 become 0xffffffff, 32 significant bits, which take
        // 5 bytes.
        return varint64Size(value & 0xffffffffL);
    }

    public static int varint64Size(long value) {
        int size = 1;
        // Counts one byte per 7-bit group: for 300 the shifts leave 2 and then 0, giving 2 bytes,
        // and 0 itself still takes 1 byte.
        while ((value >>>= 7) != 0) {
            size++;
        }
        return size;
    }

    public void writeTag(final int tag, final int encoding) {
        // Example: field 1 with encoding 3 gives 1 << 3 | 2 = 10, the single byte 0x0A; an
        // encoding outside 1 to 4 throws ArrayIndexOutOfBoundsException.
        writeVarint32(tag << 3 | WIRE_TYPES[encoding - 1]);
    }

    public void writeVarint32(final int value) {
        writeVarint64(value & 0xffffffffL);
    }

    public void writeVarint64(long value) {
        // While more than 7 bits remain, the low 7 bits are written with the 0x80 continuation
        // flag; 300 becomes 0xAC and then 0x02.
        while ((value & ~0x7fL) != 0) {
            sink.buffer.writeByte((int) (value & 0x7f) | 0x80);
            // The unsigned shift lets negative longs end after ten bytes instead of refilling with
            // sign bits.
            value >>>= 7;
        }
        sink.buffer.writeByte((int) value);
    }

    public void writeFixed32(final int value) {
        // writeIntLe puts the least significant byte first, as fixed32 requires.
        sink.buffer.writeIntLe(value);
    }

    public void writeFixed64(final long value) {
        sink.buffer.writeLongLe(value);
    }

    public void writeBytes(final ByteString value) {
        sink.buffer.write(value);
    }

    public void writeString(final String value) {
        sink.buffer.writeUtf8(value);
    }
}
