/*
 * Tests JsonValueReader's readers. Generic values become LinkedHashMap, LinkedList, strings,
 * booleans, null and lazily parsed numbers. Arrays and nullable values go through parser method
 * references, URLs resolve against an optional BASE_URI property, and nulls are consumed only when
 * present.
 */
package app.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.net.MalformedURLException;
import java.net.URI;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;

import org.junit.Test;

public class JsonValueReaderTest {
    @Test
    public void readsAnyValue() {
        final Object value = JsonValueReader.createReader(
                "{\"z\": [\"s\", true, null, 1], \"a\": {\"k\": 1}, \"z\": {\"k\": false}}").readValue();

        final LinkedHashMap<?, ?> map = (LinkedHashMap<?, ?>) value;
        // The duplicate key z keeps its first position in the key order while its value is the
        // later object, as LinkedHashMap.put does.
        assertEquals(Arrays.asList("z", "a"), new ArrayList<>(map.keySet()));
        final LinkedHashMap<?, ?> z = (LinkedHashMap<?, ?>) map.get("z");
        assertEquals(false, z.get("k"));
        final LinkedList<?> list = JsonValueReader.createReader("[\"s\", true, null, 1]").readList();
        assertEquals(Arrays.asList("s", true, null), list.subList(0, 3));
        assertTrue(list.get(3) instanceof LazilyParsedNumber);
    }

    @Test
    public void readsArraysAndValuesWithParsers() throws MalformedURLException {
        final ArrayList<URL> urls = new ArrayList<>();
        final JsonReader reader = JsonValueReader.createReader("[[\"http://a/x\", \"http://b/y\"], null, []]");
        // expect(1) consumes the outer array's opening bracket; the error message in the last test
        // shows that 1 stands for BEGIN_ARRAY.
        reader.expect(1);

        reader.readArrayWith(urls, JsonValueReader::readUrl);

        assertEquals(Arrays.asList(new URL("http://a/x"), new URL("http://b/y")), urls);
        assertNull(reader.readValueWith(JsonValueReader::readNullableString));
        reader.readArrayWith(urls, JsonValueReader::readUrl);
        // The empty array adds nothing.
        assertEquals(2, urls.size());
    }

    @Test
    public void numberIsKeptAsItsText() {
        final Number number = (Number) JsonValueReader.createReader("12345678901234567890.10").readValue();

        assertEquals("12345678901234567890.10", number.toString());
        // doubleValue rounds the text to the nearest double; intValue of 7.9 truncates to 7.
        assertEquals(1.2345678901234567e19, number.doubleValue(), 0);
        assertEquals(7, ((Number) JsonValueReader.createReader("7.9").readValue()).intValue());
    }

    @Test
    public void urlResolvesAgainstBaseUri() throws MalformedURLException {
        final JsonReader reader = JsonValueReader.createReader("[\"img/a.gif\", \"https://c/d\", \"a b\"]");
        reader.properties = new HashMap<>();
        // With BASE_URI set, a relative string resolves against it and an absolute one is kept as
        // is.
        reader.properties.put("BASE_URI", URI.create("http://host/assets/"));
        reader.expect(1);

        assertEquals(new URL("http://host/assets/img/a.gif"), reader.readUrl());
        assertEquals(new URL("https://c/d"), reader.readUrl());
        // The space makes a b an invalid URI, reported as JsonException.
        assertThrows(JsonException.class, reader::readUrl);

        // Without the property there is no base, so the bare relative path fails as a URL.
        assertThrows(MalformedURLException.class, () -> JsonValueReader.createReader("\"img/a.gif\"").readUrl());
    }

    @Test
    public void nullsAreConsumedOnlyWhenPresent() {
        final JsonReader reader = JsonValueReader.createReader("[null, \"s\", null, 5]");
        reader.expect(1);

        assertTrue(reader.isNextNull());
        // A non-null next value is left in place, so s is still read next.
        assertFalse(reader.isNextNull());
        assertEquals("s", reader.readNullableString());
        assertNull(reader.readNullableString());
        // The next token is the number 5, so expecting an array fails with this message.
        final IllegalStateException notArray = assertThrows(IllegalStateException.class, () -> reader.expect(1));
        assertEquals("Expected BEGIN_ARRAY but was NUMBER", notArray.getMessage());
        assertThrows(JsonException.class, () -> JsonValueReader.createReader("{\"a\" 1}").readMap());
    }
}
