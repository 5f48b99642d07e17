// Stand-in for a closed SDK class with a value listener.
package ja;

public class h_2 {
    public interface b_2 {
        void onChanged(Object value);
    }
}
