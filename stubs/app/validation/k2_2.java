// Stands in for a closed library's internal class. The validators read its static fields only to
// trigger class initialisation.
package app.validation;

public final class k2_2 {
    public static h0_2 f;
    public static final class b_2 {
        public static NonNegativeValidator f;
    }
}
