package intrinsics;

public final class KotlinUtils {
    private KotlinUtils() {
    }

    /** Throws NullPointerException naming the parameter when value is null. */
    public static void checkNotNull(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }

    /** Returns prefix followed by value. */
    public static String concat(Object value, String prefix) {
        return prefix + value;
    }
}
