// Stands in for a closed library's internal class. The validators read its static fields only to
// trigger class initialisation.
package app.validation;

public final class r1_2 {
    public static x0_2 c_5;
}
