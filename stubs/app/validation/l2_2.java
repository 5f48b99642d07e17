// Stands in for a closed library's internal class. The validators read its static fields only to
// trigger class initialisation.
package app.validation;

public final class l2_2 {
    public static h0_2 f_4;
    public static final class g_2 {
        public static NonNegativeValidator f_4;
    }
}
