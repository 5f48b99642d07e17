/*
 * Applies an index-selected rule to a list through isValid or to a single value through matches.
 * The index stored at construction picks the cast and the bound on every call, so each index must
 * be paired with the value type its case expects.
 */
package app.validation;

import app.config.ListPredicate;
import app.config.ObjectPredicate;

/**
 * Validation rules selected by index.
 */
public final class LenientRuleValidator implements ListPredicate, ObjectPredicate {
    public final int ruleIndex;
    public LenientRuleValidator(int ruleIndex) {
        this.ruleIndex = ruleIndex;
    }
    @Override
    public final boolean isValid(java.util.List it) {
        // All branches demand at least one element, so an empty list is rejected whatever the
        // index, and a null list throws NullPointerException.
        switch (this.ruleIndex) {
            case 2: {
                return it.size() >= 1;
            }
            case 6: {
                return it.size() >= 1;
            }
            case 7: {
                return it.size() >= 1;
            }
            case 12: {
                return it.size() >= 1;
            }
            case 15: {
                return it.size() >= 1;
            }
            case 16: {
                return it.size() >= 1;
            }
            case 20: {
                return it.size() >= 1;
            }
            case 21: {
                return it.size() >= 1;
            }
            case 23: {
                return it.size() >= 1;
            }
            case 25: {
                return it.size() >= 1;
            }
            case 26: {
                return it.size() >= 1;
            }
            default: {
                return it.size() >= 1;
            }
        }
    }
    @Override
    public final boolean matches(Object it) {
        // Each case casts before comparing; a value of another type throws ClassCastException and
        // null throws NullPointerException.
        switch (this.ruleIndex) {
            case 1: {
                return (Long) it >= 0L;
            }
            case 4: {
                return ((String) it).length() >= 1;
            }
            case 8: {
                return ((String) it).length() >= 1;
            }
            case 9: {
                return ((String) it).length() >= 1;
            }
            case 10: {
                return ((String) it).length() >= 1;
            }
            case 17: {
                // Indices 17 and 28 need a strictly positive Long: 0L fails here although it
                // passes under index 1 or the default.
                return (Long) it > 0L;
            }
            case 19: {
                // The inclusive range accepts exactly 0.0 and 1.0 but rejects 1.01 and -0.1; NaN
                // fails both comparisons, so it is rejected too.
                double value = (Double) it;
                return value >= 0.0 && value <= 1.0;
            }
            case 22: {
                return (Long) it >= 0L;
            }
            case 24: {
                return (Long) it >= 0L;
            }
            case 28: {
                return (Long) it > 0L;
            }
            default: {
                // Any index without a case, such as 0 or 2, takes this non-negative Long check.
                return (Long) it >= 0L;
            }
        }
    }
}
