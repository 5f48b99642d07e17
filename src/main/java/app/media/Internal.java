/*
 * Static helpers: equal is a null-aware equality through Objects.equals, and missingRequiredFields
 * builds the exception that lists unset required fields.
 */
package app.media;

import java.util.Objects;

public final class Internal {
    private Internal() {
    }

    public static boolean equal(final Object a, final Object b) {
        return Objects.equals(a, b);
    }

    /** Takes value, name pairs and names each field whose value is null. */
    public static IllegalStateException missingRequiredFields(final Object... valuesAndNames) {
        final StringBuilder missing = new StringBuilder();
        String plural = "";
        // Reads arguments as value, name pairs, so the array must have even length; an odd length
        // with a null last value reads past the end.
        for (int i = 0; i < valuesAndNames.length; i += 2) {
            if (valuesAndNames[i] == null) {
                // Plural is set only when a second missing field is found. Pairs (null, "id"),
                // ("x", "name"), (null, "type") give "Required fields not set:\n  id\n  type".
                if (missing.length() > 0) {
                    plural = "s";
                }
                missing.append("\n  ").append(valuesAndNames[i + 1]);
            }
        }
        return new IllegalStateException("Required field" + plural + " not set:" + missing);
    }
}
