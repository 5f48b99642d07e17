/*
 * A single boolean test on Object; handling a value of the wrong type is left to the
 * implementation.
 */
package predicate;

// A check on one value; the implementing class decides which type the value must be.
public interface ObjectPredicate {
    boolean test(Object obj);
}
