/*
 * Provides four pass-through protobuf adapters, one per wire encoding code, which adapterFor
 * selects by code. Each pairs a ProtoWriter write with the matching ProtoReader read, so a field's
 * raw value round-trips unchanged. It also maps Gson token codes to names and keeps a global debug
 * flag.
 */
package shared;

import com.google.gson.stream.JsonToken;

import java.io.IOException;

import app.media.ProtoAdapter;
import app.media.ProtoReader;
import okio.ByteString;
import proto.ProtoWriter;

public final class SharedUtils {
    /** Turns on debug logging. */
    public static boolean DEBUG;

    /**
     * Encoding code 1 is variable length, so the size follows the value; 300 needs 2 bytes.
     */
    private static final ProtoAdapter<Long> VARINT = new ProtoAdapter<Long>(1, Long.class) {
        @Override
        public int encodedSize(final Long value) {
            // The Long is unboxed here, so a null value throws NullPointerException.
            return ProtoWriter.varint64Size(value);
        }

        @Override
        public void encode(final ProtoWriter writer, final Long value) {
            writer.writeVarint64(value);
        }

        @Override
        public Long decode(final ProtoReader reader) throws IOException {
            return reader.readVarint64();
        }
    };

    /**
     * Code 2 always takes 8 bytes, whatever the value.
     */
    private static final ProtoAdapter<Long> FIXED64 = new ProtoAdapter<Long>(2, Long.class) {
        @Override
        public int encodedSize(final Long value) {
            return 8;
        }

        @Override
        public void encode(final ProtoWriter writer, final Long value) {
            writer.writeFixed64(value);
        }

        @Override
        public Long decode(final ProtoReader reader) throws IOException {
            return reader.readFixed64();
        }
    };

    /**
     * For code 3, the size counts only the payload, not the tag or length prefix that precede it.
     */
    private static final ProtoAdapter<ByteString> LENGTH_DELIMITED = new ProtoAdapter<ByteString>(3, ByteString.class) {
        @Override
        public int encodedSize(final ByteString value) {
            return value.size();
        }

        @Override
        public void encode(final ProtoWriter writer, final ByteString value) {
            // writeBytes adds no length prefix, so the tag and length must already be written.
            writer.writeBytes(value);
        }

        @Override
        public ByteString decode(final ProtoReader reader) throws IOException {
            // The number of bytes to read comes from beforeLengthDelimitedScalar.
            return reader.source.readByteString(reader.beforeLengthDelimitedScalar());
        }
    };

    /**
     * Code 4 always takes 4 bytes, little-endian through writeFixed32.
     */
    private static final ProtoAdapter<Integer> FIXED32 = new ProtoAdapter<Integer>(4, Integer.class) {
        @Override
        public int encodedSize(final Integer value) {
            return 4;
        }

        @Override
        public void encode(final ProtoWriter writer, final Integer value) {
            writer.writeFixed32(value);
        }

        @Override
        public Integer decode(final ProtoReader reader) throws IOException {
            return reader.readFixed32();
        }
    };

    /**
     * Private, since the class holds only static members.
     */
    private SharedUtils() {
    }

    /** The adapter that reads and writes any field of a wire encoding (1 to 4) as it is. */
    public static ProtoAdapter adapterFor(final int encoding) {
        // Codes match ProtoWriter's encoding codes; any other value, such as 0 or 5, throws
        // IllegalArgumentException.
        switch (encoding) {
            case 1:
                return VARINT;
            case 2:
                return FIXED64;
            case 3:
                return LENGTH_DELIMITED;
            case 4:
                return FIXED32;
            default:
                throw new IllegalArgumentException("Unknown encoding " + encoding);
        }
    }

    /** The name of a JsonReader token code, 1 to 10 in the order of Gson's JsonToken. */
    public static String tokenName(final int code) {
        // Subtracts one because codes start at 1, so code 1 gives BEGIN_ARRAY; a code below 1 or
        // above 10 throws ArrayIndexOutOfBoundsException.
        return JsonToken.values()[code - 1].name();
    }
}
