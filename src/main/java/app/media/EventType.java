/*
 * Event categories serialized through ADAPTER as protobuf varints of their ordinal, with encoding
 * code 1. Because the ordinal is the wire value, reordering or inserting constants changes how
 * stored data decodes. For example, USAGES is written as the single byte 3.
 */
package app.media;

import java.io.IOException;

import proto.ProtoWriter;

/** Encoded as a varint of its ordinal. */
public enum EventType {
    APP, CAMPAIGN, CUSTOM, USAGES;

    public static final ProtoAdapter<EventType> ADAPTER = new ProtoAdapter<EventType>(1, EventType.class) {
        @Override
        public int encodedSize(final EventType value) {
            return ProtoWriter.varint32Size(value.ordinal());
        }

        @Override
        public void encode(final ProtoWriter writer, final EventType value) {
            writer.writeVarint32(value.ordinal());
        }

        @Override
        public EventType decode(final ProtoReader reader) throws IOException {
            final int value = reader.readVarint32();
            // Any value outside 0 to 3, including negatives from a truncated varint, throws
            // EnumConstantNotFoundException instead of indexing out of bounds.
            if (value < 0 || value >= values().length) {
                throw new EnumConstantNotFoundException(value, EventType.class);
            }
            return values()[value];
        }
    };
}
