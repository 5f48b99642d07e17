/*
 * Declares isValid, which takes an untyped List and reports whether it passes.
 */
package app.config;

/**
 * A check on a whole list.
 */
public interface ListPredicate {
    boolean isValid(java.util.List it);
}
