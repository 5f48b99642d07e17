/*
 * Stores an integer kind when built and switches on it in each method to decide which rule an
 * input must meet. test casts the input to a Double, Long or String and checks for a value in 0 to
 * 1, a value of zero or more, or a non-empty string; isValid checks only that a list has an
 * element. kind is final and the sole field, so the chosen rule never changes for an instance.
 * Unlisted kinds fall through to each default branch.
 */
package app.validation;

import java.util.List;
import predicate.ListPredicate;
import predicate.ObjectPredicate;

// Checks a single value or a list; which check applies is chosen by kind.
public final class RangeValidator2 implements ObjectPredicate, ListPredicate {
    /**
     * Not validated against the case labels; an unknown kind still yields a working validator
     * through the defaults.
     */
    public final int kind;

    public RangeValidator2(int kind) {
        this.kind = kind;
    }

    /**
     * Casts obj according to kind, so a value of the wrong class throws ClassCastException and
     * null throws NullPointerException. Kinds 2, 3, 22 and 23 pass a Double within the closed
     * range 0.0 to 1.0: 0.5 passes, 1.2 fails, and NaN fails because no comparison with it holds.
     */
    @Override
    public final boolean test(Object obj) {
        switch (this.kind) {
            case 2:
                double doubleValue = (Double) obj;
                if (doubleValue >= 0.0d && doubleValue <= 1.0d) {
                    return true;
                }
                return false;
            case 3:
                double doubleValue2 = (Double) obj;
                if (doubleValue2 >= 0.0d && doubleValue2 <= 1.0d) {
                    return true;
                }
                return false;
            // Kinds 4, 5, 24 and 27 pass any Long of 0 or more, with no upper bound.
            case 4:
                long longValue = (Long) obj;
                if (longValue >= 0) {
                    return true;
                }
                return false;
            case 5:
                long longValue2 = (Long) obj;
                if (longValue2 >= 0) {
                    return true;
                }
                return false;
            // Kinds 6, 7, 17 and 19 pass any String that is not empty; a string of spaces has a
            // length above zero and passes.
            case 6:
                String str = (String) obj;
                if (str.length() < 1) {
                    return false;
                }
                return true;
            case 7:
                String str2 = (String) obj;
                if (str2.length() < 1) {
                    return false;
                }
                return true;
            case 17:
                String str3 = (String) obj;
                if (str3.length() < 1) {
                    return false;
                }
                return true;
            case 19:
                String str4 = (String) obj;
                if (str4.length() < 1) {
                    return false;
                }
                return true;
            case 22:
                double doubleValue3 = (Double) obj;
                if (doubleValue3 >= 0.0d && doubleValue3 <= 1.0d) {
                    return true;
                }
                return false;
            case 23:
                double doubleValue4 = (Double) obj;
                if (doubleValue4 >= 0.0d && doubleValue4 <= 1.0d) {
                    return true;
                }
                return false;
            case 24:
                long longValue3 = (Long) obj;
                if (longValue3 >= 0) {
                    return true;
                }
                return false;
            case 27:
                long longValue4 = (Long) obj;
                if (longValue4 >= 0) {
                    return true;
                }
                return false;
            // Every other kind, for instance 0 or 12, expects a Double in 0.0 to 1.0, so a Long
            // passed here throws ClassCastException rather than returning false.
            default:
                double doubleValue5 = (Double) obj;
                if (doubleValue5 >= 0.0d && doubleValue5 <= 1.0d) {
                    return true;
                }
                return false;
        }
    }

    /**
     * All fifteen branches apply one rule, size() at least 1, so the result does not depend on
     * kind: empty lists fail, one element suffices, and null throws NullPointerException.
     */
    @Override
    public final boolean isValid(List list) {
        switch (this.kind) {
            case 0:
                if (list.size() < 1) {
                    return false;
                }
                return true;
            case 1:
                if (list.size() < 1) {
                    return false;
                }
                return true;
            case 8:
                if (list.size() < 1) {
                    return false;
                }
                return true;
            case 10:
                if (list.size() < 1) {
                    return false;
                }
                return true;
            case 11:
                if (list.size() < 1) {
                    return false;
                }
                return true;
            case 12:
                if (list.size() < 1) {
                    return false;
                }
                return true;
            case 13:
                if (list.size() < 1) {
                    return false;
                }
                return true;
            case 14:
                if (list.size() < 1) {
                    return false;
                }
                return true;
            case 15:
                if (list.size() < 1) {
                    return false;
                }
                return true;
            case 16:
                if (list.size() < 1) {
                    return false;
                }
                return true;
            case 18:
                if (list.size() < 1) {
                    return false;
                }
                return true;
            case 20:
                if (list.size() < 1) {
                    return false;
                }
                return true;
            case 21:
                if (list.size() < 1) {
                    return false;
                }
                return true;
            case 25:
                if (list.size() < 1) {
                    return false;
                }
                return true;
            default:
                if (list.size() < 1) {
                    return false;
                }
                return true;
        }
    }
}
