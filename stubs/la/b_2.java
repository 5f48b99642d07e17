// Stands in for a closed library's internal generic class; the validators only name it as the type
// of the static fields they read.
package la;

public final class b_2<T> {
}
