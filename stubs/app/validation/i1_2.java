// Stands in for a closed library's internal class. The validators read its static fields only to
// trigger class initialisation.
package app.validation;

public final class i1_2 {
    public static la.b_2<v7_2> h;
}
