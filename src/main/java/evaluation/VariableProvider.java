/*
 * A single lookup returning an untyped value; null handling is left to implementations.
 */
package evaluation;

/** Looks up a variable's value by name. */
public interface VariableProvider {
    Object get(String name);
}
