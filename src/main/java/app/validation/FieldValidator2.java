/*
 * Fixes an integer kind at construction, then uses it in each call to choose a rule. isValid wants
 * a non-empty list, while test wants a non-empty String, a non-negative Long, or a Double in 0 to
 * 1, depending on kind. The instance keeps no other state, so calls may be repeated or interleaved
 * freely. Kinds without a case reach each switch's default, which still applies a rule rather than
 * rejecting the kind.
 */
package app.validation;

import java.util.List;
import predicate.ListPredicate;
import predicate.ObjectPredicate;

// Checks a single value or a list; which check applies is chosen by kind.
public final class FieldValidator2 implements ListPredicate, ObjectPredicate {
    /**
     * Read by both switches; no range check is made here, so any int constructs a validator.
     */
    public final int kind;

    public FieldValidator2(int kind) {
        this.kind = kind;
    }

    /**
     * All thirteen branches test size() < 1 the same way, so every kind gives false for an empty
     * list and true once one element is present; a null list throws NullPointerException.
     */
    @Override
    public final boolean isValid(List list) {
        switch (this.kind) {
            case 1:
                if (list.size() < 1) {
                    return false;
                }
                return true;
            case 3:
                if (list.size() < 1) {
                    return false;
                }
                return true;
            case 4:
                if (list.size() < 1) {
                    return false;
                }
                return true;
            case 5:
                if (list.size() < 1) {
                    return false;
                }
                return true;
            case 6:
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
            case 24:
                if (list.size() < 1) {
                    return false;
                }
                return true;
            case 26:
                if (list.size() < 1) {
                    return false;
                }
                return true;
            case 27:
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
     * Casts obj to the class each kind expects; passing another class throws ClassCastException,
     * and null throws NullPointerException when unboxed or measured. String kinds 2, 17 and 25
     * reject only the empty string.
     */
    @Override
    public final boolean test(Object obj) {
        switch (this.kind) {
            case 2:
                String str = (String) obj;
                if (str.length() < 1) {
                    return false;
                }
                return true;
            // Kinds 7, 10, 11 and 22 accept a Double from 0.0 to 1.0 with both ends included; 1.5
            // and -0.1 fail, and so does NaN.
            case 7:
                double doubleValue = (Double) obj;
                if (doubleValue >= 0.0d && doubleValue <= 1.0d) {
                    return true;
                }
                return false;
            case 10:
                double doubleValue2 = (Double) obj;
                if (doubleValue2 >= 0.0d && doubleValue2 <= 1.0d) {
                    return true;
                }
                return false;
            case 11:
                double doubleValue3 = (Double) obj;
                if (doubleValue3 >= 0.0d && doubleValue3 <= 1.0d) {
                    return true;
                }
                return false;
            // Kinds 12, 14 and 23 reject negative Longs only, so 0 and Long.MAX_VALUE both pass.
            case 12:
                long longValue = (Long) obj;
                if (longValue < 0) {
                    return false;
                }
                return true;
            case 14:
                long longValue2 = (Long) obj;
                if (longValue2 < 0) {
                    return false;
                }
                return true;
            case 17:
                String str2 = (String) obj;
                if (str2.length() < 1) {
                    return false;
                }
                return true;
            case 22:
                double doubleValue4 = (Double) obj;
                if (doubleValue4 >= 0.0d && doubleValue4 <= 1.0d) {
                    return true;
                }
                return false;
            case 23:
                long longValue3 = (Long) obj;
                if (longValue3 < 0) {
                    return false;
                }
                return true;
            case 25:
                String str3 = (String) obj;
                if (str3.length() < 1) {
                    return false;
                }
                return true;
            // Unlisted kinds, such as 0 or 13, apply the same non-negative Long rule, so passing a
            // String or Double here throws ClassCastException.
            default:
                long longValue4 = (Long) obj;
                if (longValue4 < 0) {
                    return false;
                }
                return true;
        }
    }
}
