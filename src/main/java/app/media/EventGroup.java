/*
 * Immutable protocol-buffer message carrying a required event type and name, an optional category
 * and any unrecognised fields. The nested adapter writes tags 1, 2 and 3 followed by the preserved
 * unknown bytes. It reads them back by looping over tags until the message ends, re-encoding
 * whatever it cannot map into an unknown-field buffer so that a decode-then-encode round trip
 * keeps it. The builder exposes only type and name.
 */
package app.media;

import java.io.IOException;

import proto.ProtoWriter;
import shared.SharedUtils;

public final class EventGroup extends Message<EventGroup, EventGroup.Builder> {
    public static final EventGroupAdapter ADAPTER = new EventGroupAdapter();

    public final EventType type;
    public final String name;
    public final String category;

    public EventGroup(EventType type, String name, String category, UnknownFieldSet unknownFields) {
        super(unknownFields);
        this.type = type;
        this.name = name;
        this.category = category;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof EventGroup)) return false;
        final EventGroup that = (EventGroup) other;
        // type and name are compared directly because decode refuses messages without them;
        // category may be null and goes through Internal.equal.
        return this.getUnknownFields().equals(that.getUnknownFields())
                && this.type.equals(that.type)
                && this.name.equals(that.name)
                && Internal.equal(this.category, that.category);
    }

    @Override
    public int hashCode() {
        // The hash is memoised in the inherited cachedSize field, with 0 meaning not yet computed,
        // so a hash that really is 0 is recomputed on every call. It folds as ((unknown*37 +
        // type)*37 + name)*37 + category, and a null category adds 0.
        int result = cachedSize;
        if (result == 0) {
            result = getUnknownFields().hashCode() * 37;
            result = (type.hashCode() + result) * 37;
            result = (name.hashCode() + result) * 37;
            result = result + (category != null ? category.hashCode() : 0);
            cachedSize = result;
        }
        return result;
    }

    @Override
    public String toString() {
        final StringBuilder b = new StringBuilder();

        b.append(", type=").append(type);
        b.append(", name=").append(name);

        if (null != category) {
            b.append(", category=").append(category);
        }

        // Every part starts with a comma and a space, so replacing the first two characters yields
        // for example EventGroup{type=APP, name=session}.
        return b.replace(0, 2, "EventGroup{").append('}').toString();
    }

    public static final class EventGroupAdapter extends ProtoAdapter<EventGroup> {
        public EventGroupAdapter() {
            super(3, EventGroup.class);
        }

        @Override
        public int encodedSize(final EventGroup value) {
            // The category term is counted only when present, matching what encode writes, so the
            // size agrees with the encoded bytes.
            return EventType.ADAPTER.encodedSizeWithTag(1, value.type)
                    + STRING.encodedSizeWithTag(2, value.name)
                    + (null != value.category ? STRING.encodedSizeWithTag(3, value.category) : 0)
                    + value.getUnknownFields().encodedSize();
        }

        @Override
        public EventGroup decode(final ProtoReader reader) throws IOException {
            // The token from beginMessage must be handed to endMessage once the tag loop finishes.
            final long token = reader.beginMessage();
            EventType type = null;
            String name = null;
            String category = null;
            int tag;
            UnknownFieldsBuffer unknownFieldsBuffer = null;
            ProtoWriter protoWriter = null;

            while ((tag = reader.nextTag()) != -1) {
                switch (tag) {
                    case 1:
                        try {
                            final int value = reader.readVarint32();
                            final EventType decoded;
                            // Wire values 0 to 3 map to the four known types; any other number is
                            // turned into an exception so it can be kept rather than dropped.
                            switch (value) {
                                case 0:
                                    decoded = EventType.APP;
                                    break;
                                case 1:
                                    decoded = EventType.CAMPAIGN;
                                    break;
                                case 2:
                                    decoded = EventType.CUSTOM;
                                    break;
                                case 3:
                                    decoded = EventType.USAGES;
                                    break;
                                default:
                                    decoded = null;
                                    break;
                            }

                            if (decoded == null) {
                                throw new EnumConstantNotFoundException(value, EventType.class);
                            }

                            type = decoded;
                        }
                        catch (final EnumConstantNotFoundException e) {
                            // An unknown number such as 7 is re-encoded under tag 1 into the
                            // unknown-field buffer and type stays unset. Unless a known value also
                            // appears under tag 1, the required-field check below then rejects the
                            // message.
                            final Long value = (long) e.value;

                            // The buffer and its writer are created lazily, on the first field
                            // that needs keeping, so messages without such fields end up with
                            // UnknownFieldSet.DEFAULT.
                            if (unknownFieldsBuffer == null) {
                                unknownFieldsBuffer = new UnknownFieldsBuffer();
                                protoWriter = new ProtoWriter(unknownFieldsBuffer);
                            }

                            try {
                                SharedUtils.adapterFor(1).encodeWithTag(protoWriter, tag, value);
                            }
                            catch (IOException ioException) {
                                // An IOException while copying into the buffer is treated as
                                // impossible.
                                throw new AssertionError();
                            }
                        }
                        break;
                    case 2: {
                        // The value returned by beforeLengthDelimitedScalar is passed as the byte
                        // count to readUtf8.
                        name = reader.source.readUtf8(reader.beforeLengthDelimitedScalar());
                        break;
                    }
                    case 3: {
                        category = reader.source.readUtf8(reader.beforeLengthDelimitedScalar());
                        break;
                    }
                    default: {
                        // Unrecognised tags are decoded with the adapter for their wire encoding
                        // and written back unchanged under the same tag.
                        final int encoding = reader.nextFieldEncoding;
                        final Object value = SharedUtils.adapterFor(encoding).decode(reader);

                        if (unknownFieldsBuffer == null) {
                            unknownFieldsBuffer = new UnknownFieldsBuffer();
                            protoWriter = new ProtoWriter(unknownFieldsBuffer);
                        }

                        try {
                            SharedUtils.adapterFor(encoding).encodeWithTag(protoWriter, tag, value);
                        }
                        catch (IOException ioException) {
                            throw new AssertionError();
                        }
                    }
                }
            }

            reader.endMessage(token);

            if (null == type || null == name) {
                throw Internal.missingRequiredFields(type, "type", name, "name");
            }

            return new EventGroup(type, name, category, null != unknownFieldsBuffer ?
                    new UnknownFieldSet(unknownFieldsBuffer.clone().toByteArray()) : UnknownFieldSet.DEFAULT);
        }

        @Override
        public void encode(final ProtoWriter writer, final EventGroup value) throws IOException {
            EventType.ADAPTER.encodeWithTag(writer, 1, value.type);
            STRING.encodeWithTag(writer, 2, value.name);

            if (null != value.category) {
                STRING.encodeWithTag(writer, 3, value.category);
            }

            // Unknown fields are appended after the known ones as raw bytes.
            writer.sink.write(value.getUnknownFields());
        }
    }

    public static final class Builder extends Message.Builder<EventGroup, Builder> {
        public EventType type;
        public String name;
    }
}
