// Stands in for a closed library's internal class. The validators read its static fields only to
// trigger class initialisation.
package app.validation;

public final class l8_2 {
    public static final class d_2 {
        public static la.b_2<i6_2> c_5;
    }
}
