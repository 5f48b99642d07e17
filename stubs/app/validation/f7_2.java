// Stands in for a closed library's internal class. The validators read its static fields only to
// trigger class initialisation.
package app.validation;

public final class f7_2 {
    public static final class l_2 {
        public static a7_2 e;
    }
    public static final class n_2 {
        public static la.b_2<i6_2> o;
    }
}
