/*
 * Validates values by an index chosen at construction: isValid applies the list rule and matches
 * the scalar rule. Both switch on the same ruleIndex, so one instance checks one rule, and the
 * index decides which cast runs and which bound the value must meet.
 */
package app.validation;

import app.config.ListPredicate;
import app.config.ObjectPredicate;

/**
 * Validation rules selected by index.
 */
public final class MixedRuleValidator implements ListPredicate, ObjectPredicate {
    public final int ruleIndex;
    public MixedRuleValidator(int ruleIndex) {
        this.ruleIndex = ruleIndex;
    }
    @Override
    public final boolean isValid(java.util.List it) {
        // Whatever the index, the list must hold at least one element; an empty list returns false
        // and a null list throws NullPointerException.
        switch (this.ruleIndex) {
            case 1: {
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
            case 14: {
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
            default: {
                return it.size() >= 1;
            }
        }
    }
    @Override
    public final boolean matches(Object it) {
        // The cast in each case throws ClassCastException if the value's type does not match, and
        // unboxing or calling length on null throws NullPointerException.
        switch (this.ruleIndex) {
            case 2: {
                // Indices 2 and 4 take a Double and need it strictly above zero, so 0.0 fails and
                // 0.25 passes.
                return (Double) it > 0.0;
            }
            case 3: {
                return (Long) it >= 0L;
            }
            case 4: {
                return (Double) it > 0.0;
            }
            case 8: {
                return (Long) it >= 0L;
            }
            case 10: {
                return ((String) it).length() >= 1;
            }
            case 12: {
                return (Long) it >= 0L;
            }
            case 17: {
                return (Long) it >= 0L;
            }
            case 18: {
                return (Long) it >= 0L;
            }
            case 19: {
                return ((String) it).length() >= 1;
            }
            case 20: {
                return (Long) it >= 0L;
            }
            case 21: {
                // Index 21 alone needs a strictly positive Long: 0L fails, 1L passes.
                return (Long) it > 0L;
            }
            case 22: {
                return (Long) it >= 0L;
            }
            case 23: {
                return ((String) it).length() >= 1;
            }
            case 27: {
                return (Long) it >= 0L;
            }
            default: {
                // Unlisted indices, such as 0 or 1, are checked as Strings here, so they need a
                // non-empty String; an empty string fails and a Long throws ClassCastException.
                return ((String) it).length() >= 1;
            }
        }
    }
}
