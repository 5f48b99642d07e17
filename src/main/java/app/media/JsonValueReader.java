/*
 * Adds value-reading helpers on top of a JSON token reader; every method casts this to JsonReader,
 * so only a JsonReader instance can use them. readValue peeks at the next token and dispatches to
 * readList or readMap for containers. Those call back into readValue for each element, producing
 * nested LinkedList and LinkedHashMap trees. The optional properties map supplies a base URI that
 * readUrl resolves strings against.
 */
package app.media;

import java.io.Closeable;
import java.io.Serializable;
import java.io.StringReader;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;

import shared.SharedUtils;

public abstract class JsonValueReader implements Closeable {

    public abstract static class ReaderHolder {
        public static JsonReader.JsonReaderFactory defaultFactory;
    }

    /**
     * Fills the shared default factory the first time it is found empty, then wraps the string in
     * a new reader.
     */
    public static JsonReader createReader(String json) {
        if (null == ReaderHolder.defaultFactory) {
            ReaderHolder.defaultFactory = JsonReader.DEFAULT_FACTORY;
        }
        return new JsonReader(new StringReader(json));
    }

    /**
     * May stay null; readUrl looks up only the BASE_URI entry, which must hold a java.net.URI.
     */
    public HashMap<String, Object> properties;

    public final <T> T readValueWith(final ValueParser<T> parser) throws MalformedURLException, JsonException {
        return parser.parse((JsonReader) this);
    }

    public final void readArrayWith(final ArrayList out, final ValueParser parser) throws MalformedURLException, JsonException {
        final JsonReader reader = (JsonReader) this;
        // The opening token must match expect(1), and the closing one must match expect(2) once
        // hasNext reports no more elements; the parser consumes one element per iteration.
        reader.expect(1);
        while (reader.hasNext()) {
            out.add(parser.parse(reader));
        }
        reader.expect(2);
    }

    public final LinkedList readList() {
        final LinkedList list = new LinkedList();

        final JsonReader reader = (JsonReader) this;
        reader.expect(1);

        while (reader.hasNext()) {
            list.add(readValue());
        }

        reader.expect(2);

        return list;
    }

    public final LinkedHashMap readMap() {
        final LinkedHashMap map = new LinkedHashMap();

        final JsonReader reader = (JsonReader) this;
        reader.expect(3);

        while (reader.hasNext()) {
            // Keys keep their document order; a repeated name replaces the earlier value while
            // keeping its original position.
            map.put(reader.nextName(), readValue());
        }

        reader.expect(4);

        return map;
    }

    public final String readNullableString() {
        // isNextNull consumes a null token itself, so only a non-null value reaches nextString.
        return isNextNull() ? null : ((JsonReader) this).nextString();
    }

    /**
     * Reads the next string as a URL, resolved against the BASE_URI property when one is set.
     *
     * @throws JsonException if the string is not a valid URI while a base URI is set.
     */
    public final URL readUrl() throws MalformedURLException, JsonException {
        URI baseUri = null;

        if (null != properties) {
            baseUri = (URI) properties.get("BASE_URI");
        }

        if (null != baseUri) {
            final URI givenUri;

            try {
                givenUri = new URI(((JsonReader) this).nextString());
            }
            catch (final URISyntaxException e) {
                throw new JsonException(e);
            }

            // A relative string is resolved against the base; an absolute one comes back as given.
            return baseUri.resolve(givenUri).toURL();
        }

        // Without a base URI the string must already be an absolute URL, otherwise new URL throws
        // MalformedURLException.
        return new URL(((JsonReader) this).nextString());
    }

    /**
     * Reads any Json value. Token codes: 1 begin array, 3 begin object, 6 string, 7 number,
     * 8 boolean, 9 null.
     *
     * @return a LinkedList, LinkedHashMap, String, Number, Boolean or null
     */
    public final Serializable readValue() {
        final JsonReader reader = (JsonReader) this;
        final int jsonToken = reader.peek();

        if (jsonToken == 0) {
            throw new NullPointerException();
        }

        switch (jsonToken) {
            case 1:
                return readList();
            case 3:
                return readMap();
            case 6:
                return reader.nextString();
            case 7:
                // The number is passed on as its text inside a LazilyParsedNumber.
                return new LazilyParsedNumber(reader.nextString());
            case 8:
                return reader.nextBoolean();
            case 9:
                reader.peek();
                if (reader.token != 9) {
                    throw new IllegalStateException("Expected null but was " + SharedUtils.tokenName(reader.token));
                }
                reader.advance();
                return null;
            default:
                throw new IllegalStateException("Expected a value but was " + SharedUtils.tokenName(jsonToken));
        }
    }

    public final boolean isNextNull() {
        final JsonReader reader = (JsonReader) this;

        // Only a null token is consumed; any other token stays in place for the caller's next
        // read.
        if (reader.peek() == 9) {
            reader.peek();
            if (reader.token != 9) {
                throw new IllegalStateException("Expected null but was " + SharedUtils.tokenName(reader.token));
            }
            reader.advance();
            return true;
        }

        return false;
    }
}
