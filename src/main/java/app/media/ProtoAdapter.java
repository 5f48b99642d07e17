/*
 * The base for per-type protobuf codecs. Subclasses give encodedSize, encode and decode for the
 * bare value, and this class adds tags, length prefixes and byte-array entry points. encodeWithTag
 * writes the tag, then a length prefix for length-delimited values taken from encodedSize, then
 * the value. encodedSize must therefore equal exactly what encode writes, or the stream goes out
 * of step. STRING is the length-delimited UTF-8 adapter, and EventType.ADAPTER is a varint one.
 */
package app.media;

import java.io.IOException;

import okio.Buffer;
import okio.Utf8;
import proto.ProtoWriter;

/**
 * Encodes and decodes one protobuf type. Encoding codes: 1 varint, 2 fixed64, 3 length-delimited,
 * 4 fixed32.
 */
public abstract class ProtoAdapter<E> {
    public static final ProtoAdapter<String> STRING = new ProtoAdapter<String>(3, String.class) {
        @Override
        public int encodedSize(final String value) {
            // Counts UTF-8 bytes rather than chars: "é" is 2.
            return (int) Utf8.size(value);
        }

        @Override
        public void encode(final ProtoWriter writer, final String value) {
            writer.writeString(value);
        }

        @Override
        public String decode(final ProtoReader reader) throws IOException {
            // Reads exactly the field's payload and no further, leaving source at the next key.
            return reader.source.readUtf8(reader.beforeLengthDelimitedScalar());
        }
    };

    final int encoding;
    final Class<?> javaType;

    public ProtoAdapter(final int encoding, final Class<?> javaType) {
        this.encoding = encoding;
        this.javaType = javaType;
    }

    public abstract int encodedSize(E value);

    public abstract void encode(ProtoWriter writer, E value) throws IOException;

    public abstract E decode(ProtoReader reader) throws IOException;

    /** The size of the tag, of the length prefix when length-delimited, and of the value. */
    public int encodedSizeWithTag(final int tag, final E value) {
        int size = encodedSize(value);
        if (encoding == 3) {
            size += ProtoWriter.varint32Size(size);
        }
        // Shifting leaves the three wire-type bits zero, which do not change the key's varint
        // length. Tag 1 with "hi" gives 1 key byte + 1 length byte + 2 = 4.
        return ProtoWriter.varint32Size(tag << 3) + size;
    }

    public void encodeWithTag(final ProtoWriter writer, final int tag, final E value) throws IOException {
        writer.writeTag(tag, encoding);
        if (encoding == 3) {
            writer.writeVarint32(encodedSize(value));
        }
        encode(writer, value);
    }

    /**
     * Writes the bare value with no tag or length prefix.
     */
    public final byte[] encode(final E value) throws IOException {
        final UnknownFieldsBuffer buffer = new UnknownFieldsBuffer();
        encode(new ProtoWriter(buffer), value);
        return buffer.toByteArray();
    }

    public final E decode(final byte[] bytes) throws IOException {
        // Wraps the bytes in a fresh reader whose outermost limit is the end of the bytes.
        return decode(new ProtoReader(new Buffer().write(bytes)));
    }
}
