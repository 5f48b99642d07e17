// Stand-in for Unity's closed SCAR adapter: the handler of ad errors.
package n6;

public interface c_2 {
    void handleError(String message);
}
