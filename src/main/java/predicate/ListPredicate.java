/*
 * The List parameter is raw-typed, so elements arrive as Object and implementations cast them.
 */
package predicate;

import java.util.List;

// A check on a whole list.
public interface ListPredicate {
    boolean isValid(List list);
}
