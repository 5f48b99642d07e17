/*
 * Declares one boolean test; implementers cast the Object argument themselves.
 */
package validation;

/** A check on one value; the implementing class decides which type the value must be. */
public interface ValueValidator {
    boolean matches(Object obj);
}
