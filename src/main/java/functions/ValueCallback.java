package functions;

public interface ValueCallback {
    void invoke(Object value);
}
