/*
 * Adapts Gson's streaming reader to JsonValueReader's integer token codes. peek maps Gson's
 * JsonToken to a code by ordinal plus one and stores it in token. advance consumes exactly that
 * stored token, so every advance must follow a peek with no other read in between, or it acts on a
 * stale code. expect combines peek, a code check and advance. The next methods delegate to Gson
 * and wrap IOException in JsonException, but close passes its IOException through unwrapped.
 */
package app.media;

import java.io.IOException;
import java.io.Reader;

import shared.SharedUtils;

/**
 * Gson's stream reader under the token codes that JsonValueReader uses: 1 begin array, 2 end array,
 * 3 begin object, 4 end object, 5 name, 6 string, 7 number, 8 boolean, 9 null, 10 end, in the order
 * of Gson's JsonToken. Gson's IOExceptions come out as JsonException.
 */
public final class JsonReader extends JsonValueReader {
    public interface JsonReaderFactory {
        JsonReader create(Reader reader);
    }

    /**
     * Builds a reader around the given Reader through the public constructor.
     */
    public static final JsonReaderFactory DEFAULT_FACTORY = JsonReader::new;

    private final com.google.gson.stream.JsonReader reader;
    /** The code that peek last returned. */
    public int token;

    public JsonReader(final Reader in) {
        reader = new com.google.gson.stream.JsonReader(in);
    }

    public int peek() {
        try {
            // Depends on JsonToken's declaration order; BEGIN_OBJECT, ordinal 2, becomes 3.
            token = reader.peek().ordinal() + 1;
        }
        catch (final IOException e) {
            throw new JsonException(e);
        }
        return token;
    }

    /** Consumes the token that peek returned. */
    public void advance() {
        try {
            switch (token) {
                case 1:
                    reader.beginArray();
                    break;
                case 2:
                    reader.endArray();
                    break;
                case 3:
                    reader.beginObject();
                    break;
                case 4:
                    reader.endObject();
                    break;
                case 9:
                    reader.nextNull();
                    break;
                // Names, strings, numbers and booleans are skipped here, so their contents are
                // lost; read them with nextName, nextString or nextBoolean instead of advance.
                default:
                    reader.skipValue();
            }
        }
        catch (final IOException e) {
            throw new JsonException(e);
        }
    }

    /** Consumes the next token, which must have the given code. */
    public void expect(final int code) {
        // peek refreshes token, so the message reports the code actually found.
        if (peek() != code) {
            throw new IllegalStateException("Expected " + SharedUtils.tokenName(code) + " but was " + SharedUtils.tokenName(token));
        }
        advance();
    }

    public boolean hasNext() {
        try {
            // False at the end of the current array or object.
            return reader.hasNext();
        }
        catch (final IOException e) {
            throw new JsonException(e);
        }
    }

    public String nextName() {
        try {
            return reader.nextName();
        }
        catch (final IOException e) {
            throw new JsonException(e);
        }
    }

    /** Also returns a number's text. */
    public String nextString() {
        try {
            return reader.nextString();
        }
        catch (final IOException e) {
            throw new JsonException(e);
        }
    }

    public boolean nextBoolean() {
        try {
            return reader.nextBoolean();
        }
        catch (final IOException e) {
            throw new JsonException(e);
        }
    }

    @Override
    public void close() throws IOException {
        reader.close();
    }
}
