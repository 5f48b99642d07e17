/*
 * Checks one value, or one list, against a rule picked by the int kind fixed at construction.
 * matches casts its argument to String, Long or Double according to kind and tests a length or
 * numeric bound, while isValid only checks that a list has at least one element. Both methods read
 * kind alone, so they can be called in any order and any number of times. A value of the wrong
 * boxed type for the chosen kind throws ClassCastException rather than returning false.
 */
package app.validation;

import java.util.List;

import validation.ListValidator;
import validation.ValueValidator;

public final class BoundedRuleValidator implements ValueValidator, ListValidator {
    /** Selects which rule this instance applies. */
    public final int kind;

    /**
     * Any int is accepted; a kind with no case of its own takes the default branch, which is a
     * non-negative Long check in matches and a non-empty check in isValid.
     */
    public BoundedRuleValidator(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean matches(Object obj) {
        // Starts true, and each branch clears it only when its bound is broken.
        boolean z = true;
        switch (this.kind) {
            // Kind 6 needs a String of length one or more: "" gives false, "a" gives true, and
            // null throws from length().
            case 6:
                String str = (String) obj;
                if (str.length() < 1) {
                    z = false;
                }
                return z;
            case 7:
                long longValue = ((Long) obj).longValue();
                if (longValue < 0) {
                    z = false;
                }
                return z;
            case 12:
                long longValue2 = ((Long) obj).longValue();
                if (longValue2 < 0) {
                    z = false;
                }
                return z;
            // Kind 15 is the only strict bound here, so 0L gives false and 1L gives true; the
            // other Long kinds accept 0.
            case 15:
                long longValue3 = ((Long) obj).longValue();
                if (longValue3 <= 0) {
                    z = false;
                }
                return z;
            case 16:
                long longValue4 = ((Long) obj).longValue();
                if (longValue4 < 0) {
                    z = false;
                }
                return z;
            // Kinds 20 and 27 use negated comparisons, which also reject NaN because every
            // comparison with NaN is false; 0.0 and 1.0 pass, 1.0000001 fails.
            case 20:
                double doubleValue = ((Double) obj).doubleValue();
                if (!(doubleValue >= 0.0d) || !(doubleValue <= 1.0d)) {
                    z = false;
                }
                return z;
            case 21:
                long longValue5 = ((Long) obj).longValue();
                if (longValue5 < 0) {
                    z = false;
                }
                return z;
            case 24:
                long longValue6 = ((Long) obj).longValue();
                if (longValue6 < 0) {
                    z = false;
                }
                return z;
            case 26:
                long longValue7 = ((Long) obj).longValue();
                if (longValue7 < 0) {
                    z = false;
                }
                return z;
            case 27:
                double doubleValue2 = ((Double) obj).doubleValue();
                if (!(doubleValue2 >= 0.0d) || !(doubleValue2 <= 1.0d)) {
                    z = false;
                }
                return z;
            default:
                // Kinds 7, 12, 16, 21, 24, 26 and every unlisted kind share this check:
                // Long.MIN_VALUE gives false, 0L gives true.
                long longValue8 = ((Long) obj).longValue();
                if (longValue8 < 0) {
                    z = false;
                }
                return z;
        }
    }

    @Override
    public final boolean isValid(List list) {
        boolean z = true;
        // Every case, default included, runs the same size test, so kind never changes the result:
        // an empty list gives false, one element gives true, and a null list throws.
        switch (this.kind) {
            case 1:
                if (list.size() < 1) {
                    z = false;
                }
                return z;
            case 2:
                if (list.size() < 1) {
                    z = false;
                }
                return z;
            case 4:
                if (list.size() < 1) {
                    z = false;
                }
                return z;
            case 8:
                if (list.size() < 1) {
                    z = false;
                }
                return z;
            case 9:
                if (list.size() < 1) {
                    z = false;
                }
                return z;
            case 10:
                if (list.size() < 1) {
                    z = false;
                }
                return z;
            case 11:
                if (list.size() < 1) {
                    z = false;
                }
                return z;
            case 13:
                if (list.size() < 1) {
                    z = false;
                }
                return z;
            case 14:
                if (list.size() < 1) {
                    z = false;
                }
                return z;
            case 18:
                if (list.size() < 1) {
                    z = false;
                }
                return z;
            case 19:
                if (list.size() < 1) {
                    z = false;
                }
                return z;
            default:
                if (list.size() < 1) {
                    z = false;
                }
                return z;
        }
    }
}
