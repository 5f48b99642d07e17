// Stands in for a closed library's internal class. The validators read its static fields only to
// trigger class initialisation.
package app.validation;

public final class x1_2 {
    public static LongStringValidator c_5;
}
