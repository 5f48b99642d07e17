// Stand-in for a closed SDK's value listener.
package r0;

public interface d_2 {
    void onChanged(Object value);
}
