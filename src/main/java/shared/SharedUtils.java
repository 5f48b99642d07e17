package shared;

public final class SharedUtils {
    /** Turns on debug logging. */
    public static boolean DEBUG;
}
