// Stands in for a closed library's internal class. The validators read its static fields only to
// trigger class initialisation.
package app.validation;

public final class f2_2 {
    public static la.b_2<Boolean> e;
    public static final class e_2 {
        public static la.b_2<String> d_4;
    }
}
