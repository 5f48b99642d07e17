/*
 * Checks a list or a single object against a rule chosen by the index given to the constructor.
 * Both isValid and matches switch on that index, which fixes both the expected type and the bound,
 * so the caller must pair each index with a value of the matching type.
 */
package app.validation;

import app.config.ListPredicate;
import app.config.ObjectPredicate;

/**
 * Validation rules selected by index.
 */
public final class DefaultRuleValidator implements ListPredicate, ObjectPredicate {
    /**
     * Any int is accepted; an index with no case falls to each switch's default instead of
     * failing.
     */
    public final int ruleIndex;
    public DefaultRuleValidator(int ruleIndex) {
        this.ruleIndex = ruleIndex;
    }
    @Override
    public final boolean isValid(java.util.List it) {
        // Each branch returns true only for a list of size one or more, so an empty list fails at
        // every index; a null list throws NullPointerException.
        switch (this.ruleIndex) {
            case 11: {
                return it.size() >= 1;
            }
            case 13: {
                return it.size() >= 1;
            }
            case 15: {
                return it.size() >= 1;
            }
            case 16: {
                return it.size() >= 1;
            }
            case 24: {
                return it.size() >= 1;
            }
            default: {
                return it.size() >= 1;
            }
        }
    }
    @Override
    public final boolean matches(Object it) {
        // Indices 4, 6, 7, 8, 10, 12 and 25 expect Strings while the rest expect Longs or a
        // Double; passing the other type throws ClassCastException, and null throws
        // NullPointerException.
        switch (this.ruleIndex) {
            case 0:
                return (Long) it >= 0L;
            case 1: {
                return (Long) it >= 0L;
            }
            case 2: {
                return (Long) it >= 0L;
            }
            case 3: {
                return (Long) it >= 0L;
            }
            case 4: {
                return ((String) it).length() >= 1;
            }
            case 6: {
                return ((String) it).length() >= 1;
            }
            case 7: {
                return ((String) it).length() >= 1;
            }
            case 8: {
                return ((String) it).length() >= 1;
            }
            case 10: {
                return ((String) it).length() >= 1;
            }
            case 12: {
                return ((String) it).length() >= 1;
            }
            case 14: {
                return (Long) it >= 0L;
            }
            case 18: {
                // Strictly positive: 0.0 is rejected while any positive Double passes.
                return (Double) it > 0.0;
            }
            case 19: {
                return (Long) it >= 0L;
            }
            case 20: {
                return (Long) it >= 0L;
            }
            case 22: {
                return (Long) it >= 0L;
            }
            case 23: {
                return (Long) it >= 0L;
            }
            case 25: {
                return ((String) it).length() >= 1;
            }
            default: {
                // Indices 5, 9 and any other without a case need a non-negative Long, so -1L fails
                // and 0L passes.
                return (Long) it >= 0L;
            }
        }
    }
}
