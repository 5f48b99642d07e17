/*
 * Declares matches, which reports whether one untyped value passes.
 */
package app.config;

/**
 * A check on one value; the implementing class decides which type the value must be.
 */
public interface ObjectPredicate {
    boolean matches(Object it);
}
