/*
 * Holds an integer kind set at construction and switches on it in both methods to pick a check.
 * isValid requires a non-empty list, and test requires a non-negative Long, a non-empty String, or
 * a Double between 0 and 1. Nothing changes kind after construction, so each instance applies the
 * same rule on every call. Kinds without a case of their own fall to the default branch of each
 * switch.
 */
package app.validation;

import java.util.List;
import predicate.ListPredicate;
import predicate.ObjectPredicate;

// Checks a single value or a list; which check applies is chosen by kind.
public final class CountValidator2 implements ListPredicate, ObjectPredicate {
    /**
     * Any int is accepted; values outside the case labels are not rejected but routed to the
     * default branches.
     */
    public final int kind;

    public CountValidator2(int kind) {
        this.kind = kind;
    }

    /**
     * Every branch, including the default, returns true exactly when the list has at least one
     * element, so the result is the same for all kinds: an empty list gives false, a one-element
     * list gives true, and null throws NullPointerException.
     */
    @Override
    public final boolean isValid(List list) {
        switch (this.kind) {
            case 9:
                if (list.size() < 1) {
                    return false;
                }
                return true;
            case 14:
                if (list.size() < 1) {
                    return false;
                }
                return true;
            case 16:
                if (list.size() < 1) {
                    return false;
                }
                return true;
            case 17:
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
            case 22:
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

    /**
     * Casts obj to the class the kind expects, so a mismatched type throws ClassCastException and
     * a null throws NullPointerException. Kinds 0, 2, 3, 4, 11, 15, 19, 26 and 27 pass any Long of
     * 0 or more, with no upper limit.
     */
    @Override
    public final boolean test(Object obj) {
        switch (this.kind) {
            case 0:
                long longValue = (Long) obj;
                if (longValue >= 0) {
                    return true;
                }
                return false;
            case 2:
                long longValue2 = (Long) obj;
                if (longValue2 >= 0) {
                    return true;
                }
                return false;
            case 3:
                long longValue3 = (Long) obj;
                if (longValue3 >= 0) {
                    return true;
                }
                return false;
            case 4:
                long longValue4 = (Long) obj;
                if (longValue4 >= 0) {
                    return true;
                }
                return false;
            // Kinds 6, 7 and 24 pass a String of length one or more; the empty string fails.
            case 6:
                String str = (String) obj;
                if (str.length() >= 1) {
                    return true;
                }
                return false;
            case 7:
                String str2 = (String) obj;
                if (str2.length() >= 1) {
                    return true;
                }
                return false;
            // Kinds 10 and 13 use a closed range, so 0.0 and 1.0 pass, 1.0001 fails, and NaN fails
            // since its comparisons are all false.
            case 10:
                double doubleValue = (Double) obj;
                if (doubleValue >= 0.0d && doubleValue <= 1.0d) {
                    return true;
                }
                return false;
            case 11:
                long longValue5 = (Long) obj;
                if (longValue5 >= 0) {
                    return true;
                }
                return false;
            case 13:
                double doubleValue2 = (Double) obj;
                if (doubleValue2 >= 0.0d && doubleValue2 <= 1.0d) {
                    return true;
                }
                return false;
            case 15:
                long longValue6 = (Long) obj;
                if (longValue6 >= 0) {
                    return true;
                }
                return false;
            case 19:
                long longValue7 = (Long) obj;
                if (longValue7 >= 0) {
                    return true;
                }
                return false;
            case 24:
                String str3 = (String) obj;
                if (str3.length() >= 1) {
                    return true;
                }
                return false;
            case 26:
                long longValue8 = (Long) obj;
                if (longValue8 >= 0) {
                    return true;
                }
                return false;
            case 27:
                long longValue9 = (Long) obj;
                if (longValue9 >= 0) {
                    return true;
                }
                return false;
            // Unlisted kinds take a Long from 0 up to but excluding 100: 99 passes, while 100 and
            // -1 fail.
            default:
                long longValue10 = (Long) obj;
                if (longValue10 >= 0 && longValue10 < 100) {
                    return true;
                }
                return false;
        }
    }
}
