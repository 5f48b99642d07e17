// Stands in for a closed library's internal class; only its name is used, as a field's type.
package app.validation;

public final class v7_2 {
}
