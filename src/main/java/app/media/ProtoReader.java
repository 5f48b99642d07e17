/*
 * A pull parser over an okio source that counts consumed bytes in pos, so nested messages can be
 * bounded by their length prefixes. A decoder loops on nextTag until it returns -1 and reads each
 * value according to nextFieldEncoding. A nested message is read between beginMessage and
 * endMessage, passing back the returned token so the outer limit is restored. For a
 * length-delimited scalar, the caller takes beforeLengthDelimitedScalar's count and reads that
 * many bytes from source itself. Every read method advances pos by the bytes it takes, which keeps
 * the limit checks accurate.
 */
package app.media;

import java.io.IOException;
import java.net.ProtocolException;

import okio.BufferedSource;

/**
 * Reads protobuf fields from source. After nextTag, nextFieldEncoding holds the field's encoding
 * code (1 varint, 2 fixed64, 3 length-delimited, 4 fixed32) and the caller reads its value.
 */
public final class ProtoReader {
    public final BufferedSource source;
    public int nextFieldEncoding;
    private long pos;
    /** End of the message being read; Long.MAX_VALUE for the outermost one, which ends with source. */
    private long limit = Long.MAX_VALUE;
    /** End of the length-delimited field that nextTag last returned, or -1. */
    private long fieldLimit = -1;

    public ProtoReader(final BufferedSource source) {
        this.source = source;
    }

    /** Enters a message: the outermost one, or the length-delimited field just returned. */
    public long beginMessage() {
        // The outer limit becomes the token that endMessage restores, so calls must pair and nest.
        final long token = limit;
        // At the top level fieldLimit is -1 and the limit stays Long.MAX_VALUE.
        if (fieldLimit != -1) {
            limit = fieldLimit;
            fieldLimit = -1;
        }
        return token;
    }

    public void endMessage(final long token) throws IOException {
        // The outermost message is never checked. A nested one must end exactly at its limit: a
        // 5-byte field whose payload starts at pos 10 must end at 15.
        if (limit != Long.MAX_VALUE && pos != limit) {
            throw new ProtocolException("Expected to end at " + limit + " but was " + pos);
        }
        limit = token;
    }

    /** Returns the next field's tag, or -1 at the end of the message. */
    public int nextTag() throws IOException {
        // Only the end of the source ends the outermost message.
        if (pos >= limit || source.exhausted()) {
            return -1;
        }
        final int tagAndType = readVarint32();
        // The low three bits are the wire type: 0 varint, 1 fixed64, 2 length-delimited, 5
        // fixed32; 3, 4, 6 and 7 throw. Key byte 0x0A is tag 1 with wire type 2, so this returns 1
        // with encoding 3.
        switch (tagAndType & 7) {
            case 0:
                nextFieldEncoding = 1;
                break;
            case 1:
                nextFieldEncoding = 2;
                break;
            case 2:
                nextFieldEncoding = 3;
                final int length = readVarint32();
                // Points just past the payload: at pos 3 with length 4 it is 7.
                fieldLimit = pos + length;
                break;
            case 5:
                nextFieldEncoding = 4;
                break;
            default:
                throw new ProtocolException("Unexpected wire type " + (tagAndType & 7));
        }
        return tagAndType >>> 3;
    }

    public int readVarint32() throws IOException {
        // Keeps the low 32 bits, so a negative int32 written as a 10-byte varint comes back as the
        // same int.
        return (int) readVarint64();
    }

    public long readVarint64() throws IOException {
        long result = 0;
        // Reads up to ten 7-bit groups, least significant first. Bytes 0x96 0x01 give 22 + (1 <<
        // 7) = 150.
        for (int shift = 0; shift < 64; shift += 7) {
            final byte b = source.readByte();
            pos++;
            result |= (long) (b & 0x7f) << shift;
            if ((b & 0x80) == 0) {
                return result;
            }
        }
        throw new ProtocolException("Malformed varint");
    }

    public int readFixed32() throws IOException {
        // Protobuf fixed fields are little-endian, hence the Le reads.
        pos += 4;
        return source.readIntLe();
    }

    public long readFixed64() throws IOException {
        pos += 8;
        return source.readLongLe();
    }

    /** Returns the byte count of the length-delimited field just returned, for the caller to read from source. */
    public long beforeLengthDelimitedScalar() {
        // Valid only right after nextTag returned a length-delimited field. pos already counts
        // bytes the caller has yet to read: fieldLimit 7 at pos 3 gives 4.
        final long byteCount = fieldLimit - pos;
        fieldLimit = -1;
        pos += byteCount;
        return byteCount;
    }
}
