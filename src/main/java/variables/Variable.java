/*
 * Holds one reference fixed at construction and returns it unchanged, null included.
 */
package variables;

public final class Variable {
    private final Object value;

    public Variable(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }
}
