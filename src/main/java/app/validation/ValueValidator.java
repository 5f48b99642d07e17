/*
 * Keeps an integer kind chosen at construction and, on each call, switches on it to pick a check.
 * test wants a non-negative Long for most kinds, a non-empty String for kind 6, or a Double in 0
 * to 1 for kind 27, and isValid wants a list with at least one element. kind is the only state and
 * is final, so results depend only on kind and the argument. Kinds not named fall to each default
 * branch.
 */
package app.validation;

import java.util.List;
import predicate.ListPredicate;
import predicate.ObjectPredicate;

// Checks a single value or a list; which check applies is chosen by kind.
public final class ValueValidator implements ObjectPredicate, ListPredicate {
    /**
     * Any int is accepted; the constructor does not compare it with the case labels.
     */
    public final int kind;

    public ValueValidator(int kind) {
        this.kind = kind;
    }

    /**
     * Casts obj by kind, so an argument of the wrong class throws ClassCastException and null
     * throws NullPointerException. Kinds 4, 11, 17, 22 and 25 match the default rule, a Long of 0
     * or more: 0 passes and -1 fails.
     */
    @Override
    public final boolean test(Object obj) {
        switch (this.kind) {
            case 4:
                long longValue = (Long) obj;
                if (longValue >= 0) {
                    return true;
                }
                return false;
            // Kind 6 needs a String of length one or more; the empty string returns false.
            case 6:
                String str = (String) obj;
                if (str.length() >= 1) {
                    return true;
                }
                return false;
            case 11:
                long longValue2 = (Long) obj;
                if (longValue2 >= 0) {
                    return true;
                }
                return false;
            case 17:
                long longValue3 = (Long) obj;
                if (longValue3 >= 0) {
                    return true;
                }
                return false;
            case 22:
                long longValue4 = (Long) obj;
                if (longValue4 >= 0) {
                    return true;
                }
                return false;
            case 25:
                long longValue5 = (Long) obj;
                if (longValue5 >= 0) {
                    return true;
                }
                return false;
            // Kind 27 uses a closed range, so both 0.0 and 1.0 pass, while NaN and 1.01 fail.
            case 27:
                double doubleValue = (Double) obj;
                if (doubleValue >= 0.0d && doubleValue <= 1.0d) {
                    return true;
                }
                return false;
            // Unlisted kinds, such as 0 or 30, also require a Long, so passing a Double for them
            // throws ClassCastException.
            default:
                long longValue6 = (Long) obj;
                if (longValue6 >= 0) {
                    return true;
                }
                return false;
        }
    }

    /**
     * Each branch and the default return true exactly when size() is at least 1, so an empty list
     * fails for every kind, a one-element list passes, and a null list throws
     * NullPointerException.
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
            case 2:
                if (list.size() < 1) {
                    return false;
                }
                return true;
            case 3:
                if (list.size() < 1) {
                    return false;
                }
                return true;
            case 5:
                if (list.size() < 1) {
                    return false;
                }
                return true;
            case 8:
                if (list.size() < 1) {
                    return false;
                }
                return true;
            case 9:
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
            case 19:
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
            case 26:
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
