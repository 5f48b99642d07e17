// Stand-in for a closed SDK class with a value listener.
package hc;

public class o_2 {
    public interface b_2 {
        void onChanged(Object value);
    }
}
