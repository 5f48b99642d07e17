/*
 * Holds an integer kind fixed at construction and, on each call, switches on it to pick one of a
 * few fixed rules. isValid applies a minimum list size, and test requires a non-empty String, a
 * Long in a range, or a Double that is positive or within 0 to 1. Both methods read only kind, so
 * an instance never changes and calls can come in any order. Kinds with no case of their own fall
 * to each switch's default, so any int the constructor accepts still gives some rule.
 */
package app.validation;

import java.util.List;
import predicate.ListPredicate;
import predicate.ObjectPredicate;

// Checks a single value or a list; which check applies is chosen by kind.
public final class BoundsValidator implements ListPredicate, ObjectPredicate {
    /**
     * Selects the rule in both switches; it is final and public, and nothing checks it against the
     * case labels, so a kind such as 3 simply uses the defaults.
     */
    public final int kind;

    public BoundsValidator(int kind) {
        this.kind = kind;
    }

    /**
     * Passes lists of at least one element for kinds 13, 14, 16, 17, 20 through 23 and 25, and
     * needs at least two for kind 9 and every other kind. For example, kind 9 with a one-element
     * list returns false while kind 13 returns true; an empty list fails for every kind, and a
     * null list throws NullPointerException from size().
     */
    @Override
    public final boolean isValid(List list) {
        switch (this.kind) {
            case 9:
                if (list.size() >= 2) {
                    return true;
                }
                return false;
            case 13:
                if (list.size() >= 1) {
                    return true;
                }
                return false;
            case 14:
                if (list.size() >= 1) {
                    return true;
                }
                return false;
            case 16:
                if (list.size() >= 1) {
                    return true;
                }
                return false;
            case 17:
                if (list.size() >= 1) {
                    return true;
                }
                return false;
            case 20:
                if (list.size() >= 1) {
                    return true;
                }
                return false;
            case 21:
                if (list.size() >= 1) {
                    return true;
                }
                return false;
            case 22:
                if (list.size() >= 1) {
                    return true;
                }
                return false;
            case 23:
                if (list.size() >= 1) {
                    return true;
                }
                return false;
            case 25:
                if (list.size() >= 1) {
                    return true;
                }
                return false;
            default:
                if (list.size() >= 2) {
                    return true;
                }
                return false;
        }
    }

    /**
     * Casts obj to the type the kind expects, so an object of another class throws
     * ClassCastException and null throws NullPointerException from unboxing or length(). String
     * kinds (0, 1, 2, 4, 5, 6, 11, 18) pass any non-empty string; Long kinds 12, 19, 24 and 28
     * pass zero and above.
     */
    @Override
    public final boolean test(Object obj) {
        switch (this.kind) {
            case 0:
                String str = (String) obj;
                if (str.length() < 1) {
                    return false;
                }
                return true;
            case 1:
                String str2 = (String) obj;
                if (str2.length() < 1) {
                    return false;
                }
                return true;
            case 2:
                String str3 = (String) obj;
                if (str3.length() < 1) {
                    return false;
                }
                return true;
            case 4:
                String str4 = (String) obj;
                if (str4.length() < 1) {
                    return false;
                }
                return true;
            case 5:
                String str5 = (String) obj;
                if (str5.length() < 1) {
                    return false;
                }
                return true;
            case 6:
                String str6 = (String) obj;
                if (str6.length() < 1) {
                    return false;
                }
                return true;
            // Kind 8 accepts 0 to 360 inclusive: 360 passes, while 361 and -1 fail.
            case 8:
                long longValue = (Long) obj;
                if (longValue < 0) {
                    return false;
                }
                if (longValue <= 360) {
                    return true;
                }
                return false;
            // Kinds 10 and 26 need a strictly positive double, so 0.0 fails, and NaN fails because
            // every comparison with it is false.
            case 10:
                double doubleValue = (Double) obj;
                if (doubleValue > 0.0d) {
                    return true;
                }
                return false;
            case 11:
                String str7 = (String) obj;
                if (str7.length() < 1) {
                    return false;
                }
                return true;
            case 12:
                long longValue2 = (Long) obj;
                if (longValue2 < 0) {
                    return false;
                }
                return true;
            case 18:
                String str8 = (String) obj;
                if (str8.length() < 1) {
                    return false;
                }
                return true;
            case 19:
                long longValue3 = (Long) obj;
                if (longValue3 < 0) {
                    return false;
                }
                return true;
            case 24:
                long longValue4 = (Long) obj;
                if (longValue4 < 0) {
                    return false;
                }
                return true;
            case 26:
                double doubleValue2 = (Double) obj;
                if (doubleValue2 > 0.0d) {
                    return true;
                }
                return false;
            case 28:
                long longValue5 = (Long) obj;
                if (longValue5 < 0) {
                    return false;
                }
                return true;
            // Kinds not listed, such as 3, 7 or 27, expect a Double in the closed range 0.0 to
            // 1.0; both ends pass, and NaN fails.
            default:
                double doubleValue3 = (Double) obj;
                if (doubleValue3 >= 0.0d && doubleValue3 <= 1.0d) {
                    return true;
                }
                return false;
        }
    }
}
