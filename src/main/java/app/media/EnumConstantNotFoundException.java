/*
 * An unchecked exception carrying the unmatched integer in value. For value 7 on EventType, the
 * message reads "Unknown enum tag 7 for app.media.EventType".
 */
package app.media;

/** A wire value that no constant of the enum has. */
public final class EnumConstantNotFoundException extends IllegalArgumentException {
    public final int value;

    public EnumConstantNotFoundException(final int value, final Class<?> type) {
        super("Unknown enum tag " + value + " for " + type.getName());
        this.value = value;
    }
}
