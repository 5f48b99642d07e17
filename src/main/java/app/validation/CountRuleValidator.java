/*
 * Checks a value against a rule picked by the index fixed at construction: isValid tests lists and
 * matches tests single objects. Each call switches on ruleIndex, and that index alone decides
 * which cast and bound apply, so a caller must pass a value of the type the index expects.
 */
package app.validation;

import app.config.ListPredicate;
import app.config.ObjectPredicate;

/**
 * Validation rules selected by index.
 */
public final class CountRuleValidator implements ListPredicate, ObjectPredicate {
    public final int ruleIndex;
    public CountRuleValidator(int ruleIndex) {
        this.ruleIndex = ruleIndex;
    }
    @Override
    public final boolean isValid(java.util.List it) {
        // Every branch, default included, requires at least one element, so an empty list fails
        // for any index and a null list throws NullPointerException.
        switch (this.ruleIndex) {
            case 10: {
                return it.size() >= 1;
            }
            case 12: {
                return it.size() >= 1;
            }
            case 16: {
                return it.size() >= 1;
            }
            case 18: {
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
        // A value of the wrong runtime type, such as a Long under index 6, throws
        // ClassCastException, and a null Long throws NullPointerException on unboxing.
        switch (this.ruleIndex) {
            case 0:
                return (Long) it >= 0L;
            case 2:
                return (Long) it >= 0L;
            case 3: {
                return (Long) it >= 0L;
            }
            case 4: {
                return (Long) it >= 0L;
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
            case 11: {
                return ((String) it).length() >= 1;
            }
            case 13: {
                return ((String) it).length() >= 1;
            }
            case 14: {
                return (Long) it >= 0L;
            }
            case 15: {
                return (Long) it >= 0L;
            }
            case 17: {
                return (Long) it >= 0L;
            }
            case 19: {
                // The only Double rule here needs a strictly positive value: 0.0 fails while 0.5
                // passes.
                return (Double) it > 0.0;
            }
            case 20:
                return (Long) it >= 0L;
            case 22: {
                return (Long) it >= 0L;
            }
            default: {
                // Indices without a case, such as 1 or 5, get this non-negative Long check, so 0L
                // passes and -1L fails.
                return (Long) it >= 0L;
            }
        }
    }
}
