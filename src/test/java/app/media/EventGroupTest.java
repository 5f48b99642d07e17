/*
 * Tests EventGroup's protobuf adapter: encoding and decoding round-trip, unknown fields of every
 * wire type are kept and written back, an out-of-range enum value is kept as an unknown field, and
 * required fields are enforced.
 */
package app.media;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import java.io.IOException;

import okio.Buffer;
import org.junit.Test;

public class EventGroupTest {
    /** Ints are single bytes, strings their UTF-8. */
    private static byte[] bytes(final Object... parts) {
        final Buffer buffer = new Buffer();
        for (final Object part : parts) {
            if (part instanceof String) {
                buffer.writeUtf8((String) part);
            } else {
                buffer.writeByte((Integer) part);
            }
        }
        return buffer.readByteArray();
    }

    @Test
    public void roundTripsThroughBytes() throws IOException {
        final EventGroup group = new EventGroup(EventType.CUSTOM, "session", "media", UnknownFieldSet.EMPTY);

        final byte[] encoded = EventGroup.ADAPTER.encode(group);

        // A tag byte is field number times 8 plus wire type: 0x08 is field 1 as varint, and 0x12
        // and 0x1a are fields 2 and 3, length-delimited, each followed by its byte count.
        assertArrayEquals(bytes(0x08, 2, 0x12, 7, "session", 0x1a, 5, "media"), encoded);
        assertEquals(EventGroup.ADAPTER.encodedSize(group), encoded.length);
        final EventGroup decoded = EventGroup.ADAPTER.decode(encoded);
        assertEquals(group, decoded);
        assertEquals(group.hashCode(), decoded.hashCode());
        assertEquals("EventGroup{type=CUSTOM, name=session, category=media}", decoded.toString());
    }

    @Test
    public void unknownFieldsOfEachEncodingAreWrittenBackUnchanged() throws IOException {
        // Type 1 decodes as CAMPAIGN below. The unknown fields take 3 + 9 + 4 + 5 = 21 bytes,
        // giving 26 with the five known bytes.
        final byte[] input = bytes(0x08, 1, 0x12, 1, "n",
                0x20, 0xac, 0x02,                        // tag 4 varint 300
                0x29, 1, 2, 3, 4, 5, 6, 7, 8,            // tag 5 fixed64
                0x32, 2, "ab",                           // tag 6 length-delimited
                0x3d, 9, 8, 7, 6);                       // tag 7 fixed32

        final EventGroup decoded = EventGroup.ADAPTER.decode(input);

        assertNull(decoded.category);
        assertEquals("EventGroup{type=CAMPAIGN, name=n}", decoded.toString());
        assertEquals(21, decoded.getUnknownFields().encodedSize());
        // Unknown fields count toward equality, so a group without them differs.
        assertNotEquals(new EventGroup(EventType.CAMPAIGN, "n", null, UnknownFieldSet.EMPTY), decoded);
        // Re-encoding reproduces the input exactly because the known fields came first and the
        // unknown ones are appended after them.
        assertArrayEquals(input, EventGroup.ADAPTER.encode(decoded));
        assertEquals(input.length, EventGroup.ADAPTER.encodedSize(decoded));
    }

    @Test
    public void typeOutsideTheEnumIsKeptAsUnknownField() throws IOException {
        // Type appears twice; 9 is outside EventType, so the 3 after it sets the type.
        final EventGroup decoded = EventGroup.ADAPTER.decode(bytes(0x08, 9, 0x08, 3, 0x12, 1, "n"));

        assertEquals(EventType.USAGES, decoded.type);
        assertEquals(new UnknownFieldSet(bytes(0x08, 9)), decoded.getUnknownFields());
        final byte[] reencoded = EventGroup.ADAPTER.encode(decoded);
        // Known fields are written first, so the kept 0x08 9 moves to the end.
        assertArrayEquals(bytes(0x08, 3, 0x12, 1, "n", 0x08, 9), reencoded);
        assertEquals(decoded, EventGroup.ADAPTER.decode(reencoded));
    }

    @Test
    public void missingRequiredFieldsFailDecoding() {
        final IllegalStateException noType = assertThrows(IllegalStateException.class,
                () -> EventGroup.ADAPTER.decode(bytes(0x12, 1, "n")));
        assertEquals("Required field not set:\n  type", noType.getMessage());

        final IllegalStateException onlyUnknownType = assertThrows(IllegalStateException.class,
                () -> EventGroup.ADAPTER.decode(bytes(0x08, 9)));
        // With 9 set aside as unknown, neither required field is set, so the message lists both.
        assertEquals("Required fields not set:\n  type\n  name", onlyUnknownType.getMessage());
    }
}
