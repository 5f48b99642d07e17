// Stands in for a closed library's copy of Kotlin's parameter null check
// (Intrinsics.checkNotNullParameter).
package qb;

public final class k_2 {
    public static void f(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: parameter " + name);
        }
    }
}
