/*
 * Declares one boolean check over a raw List, so implementers receive elements as Object.
 */
package validation;

import java.util.List;

/** A check on a whole list. */
public interface ListValidator {
    boolean isValid(List list);
}
