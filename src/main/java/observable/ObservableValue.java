/*
 * A marker interface holding a nested listener that receives each new value untyped.
 */
package observable;

public interface ObservableValue {
    interface ValueListener {
        void onChanged(Object value);
    }
}
