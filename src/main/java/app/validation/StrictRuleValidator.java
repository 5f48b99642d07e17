/*
 * Holds one rule index and applies the matching check through isValid for lists or matches for
 * single values. Every call switches on that index, which decides the cast, so the caller must
 * supply a value of the type the chosen case expects.
 */
package app.validation;

import app.config.ObjectPredicate;
import app.config.ListPredicate;

/**
 * Validation rules selected by index: lists and strings must not be empty,
 * numbers must not be negative and ratios must lie between 0 and 1.
 */
public final class StrictRuleValidator implements ListPredicate, ObjectPredicate {
    /**
     * Any int is accepted; indices with no case use each switch's default branch rather than
     * failing.
     */
    public final int ruleIndex;
    public StrictRuleValidator(int ruleIndex) {
        this.ruleIndex = ruleIndex;
    }
    @Override
    public final boolean isValid(java.util.List it) {
        // Every branch, default included, returns true only for a list of at least one element; a
        // null list throws NullPointerException.
        switch (this.ruleIndex) {
            case 1: {
                return it.size() >= 1;
            }
            case 2: {
                return it.size() >= 1;
            }
            case 5: {
                return it.size() >= 1;
            }
            case 6: {
                return it.size() >= 1;
            }
            case 7: {
                return it.size() >= 1;
            }
            case 10: {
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
            case 25: {
                return it.size() >= 1;
            }
            case 26: {
                return it.size() >= 1;
            }
            case 27: {
                return it.size() >= 1;
            }
            case 28: {
                return it.size() >= 1;
            }
            default: {
                return it.size() >= 1;
            }
        }
    }
    @Override
    public final boolean matches(Object it) {
        // The casts assume the type tied to each index; a mismatch throws ClassCastException and a
        // null value throws NullPointerException.
        switch (this.ruleIndex) {
            case 3: {
                return ((String) it).length() >= 1;
            }
            case 4: {
                return (Long) it >= 0L;
            }
            case 8: {
                // Both ends are inclusive, so 0.0 and 1.0 pass while 1.5 fails; NaN fails both
                // comparisons and is rejected.
                double value = (Double) it;
                return value >= 0.0 && value <= 1.0;
            }
            case 9: {
                return (Long) it >= 0L;
            }
            case 12: {
                return (Long) it >= 0L;
            }
            case 14: {
                double value = (Double) it;
                return value >= 0.0 && value <= 1.0;
            }
            case 17: {
                return (Long) it >= 0L;
            }
            case 19: {
                double value = (Double) it;
                return value >= 0.0 && value <= 1.0;
            }
            case 20: {
                return ((String) it).length() >= 1;
            }
            case 21: {
                return ((String) it).length() >= 1;
            }
            case 22: {
                // Index 22 needs a Long strictly above zero, so 0L fails here though it passes
                // under indices 4, 9, 12 and 17.
                return (Long) it > 0L;
            }
            default: {
                // Indices without a case, such as 0 or 1, need a non-negative Long: -1L fails, 0L
                // passes.
                return (Long) it >= 0L;
            }
        }
    }
}
