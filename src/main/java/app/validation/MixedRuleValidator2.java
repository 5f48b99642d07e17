/*
 * Tests a value or a list against one rule selected by an int kind fixed at construction. matches
 * falls back to a non-empty String check for any kind without its own case. Listed kinds use a
 * non-negative Long check or, for kind 9 alone, a Double bound of 0 to 1. isValid accepts a list
 * only when it has at least one element, regardless of kind. Nothing but kind is read, so calls
 * need no order.
 */
package app.validation;

import java.util.List;

import validation.ListValidator;
import validation.ValueValidator;

public final class MixedRuleValidator2 implements ListValidator, ValueValidator {
    /** Selects which rule this instance applies. */
    public final int kind;

    public MixedRuleValidator2(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean matches(Object obj) {
        // Starts false, so a value is rejected unless its branch's bound holds.
        boolean z = false;
        switch (this.kind) {
            // Long kinds 2, 3, 4, 5, 8, 10, 12 and 19 accept zero and every positive value: 0L and
            // Long.MAX_VALUE pass, -1L fails.
            case 2:
                long longValue = ((Long) obj).longValue();
                if (longValue >= 0) {
                    z = true;
                }
                return z;
            case 3:
                long longValue2 = ((Long) obj).longValue();
                if (longValue2 >= 0) {
                    z = true;
                }
                return z;
            case 4:
                long longValue3 = ((Long) obj).longValue();
                if (longValue3 >= 0) {
                    z = true;
                }
                return z;
            case 5:
                long longValue4 = ((Long) obj).longValue();
                if (longValue4 >= 0) {
                    z = true;
                }
                return z;
            case 6:
                String str = (String) obj;
                if (str.length() >= 1) {
                    z = true;
                }
                return z;
            case 8:
                long longValue5 = ((Long) obj).longValue();
                if (longValue5 >= 0) {
                    z = true;
                }
                return z;
            // Kind 9 is the only Double kind here: 0.25 passes, 1.01 fails, and NaN fails because
            // both comparisons are false for it.
            case 9:
                double doubleValue = ((Double) obj).doubleValue();
                if (doubleValue >= 0.0d && doubleValue <= 1.0d) {
                    z = true;
                }
                return z;
            case 10:
                long longValue6 = ((Long) obj).longValue();
                if (longValue6 >= 0) {
                    z = true;
                }
                return z;
            case 12:
                long longValue7 = ((Long) obj).longValue();
                if (longValue7 >= 0) {
                    z = true;
                }
                return z;
            case 15:
                String str2 = (String) obj;
                if (str2.length() >= 1) {
                    z = true;
                }
                return z;
            case 17:
                String str3 = (String) obj;
                if (str3.length() >= 1) {
                    z = true;
                }
                return z;
            case 18:
                String str4 = (String) obj;
                if (str4.length() >= 1) {
                    z = true;
                }
                return z;
            case 19:
                long longValue8 = ((Long) obj).longValue();
                if (longValue8 >= 0) {
                    z = true;
                }
                return z;
            case 22:
                String str5 = (String) obj;
                if (str5.length() >= 1) {
                    z = true;
                }
                return z;
            case 24:
                String str6 = (String) obj;
                if (str6.length() >= 1) {
                    z = true;
                }
                return z;
            case 27:
                String str7 = (String) obj;
                if (str7.length() >= 1) {
                    z = true;
                }
                return z;
            case 28:
                String str8 = (String) obj;
                if (str8.length() >= 1) {
                    z = true;
                }
                return z;
            default:
                // Kinds 6, 15, 17, 18, 22, 24, 27, 28 and any unlisted kind, such as 1 or 7, need
                // a String of length one or more, so a Long passed under one of these kinds throws
                // ClassCastException.
                String str9 = (String) obj;
                if (str9.length() >= 1) {
                    z = true;
                }
                return z;
        }
    }

    @Override
    public final boolean isValid(List list) {
        boolean z = true;
        // Kinds 0, 13, 16, 20, 25 and the default all run one check, so every kind rejects an
        // empty list and accepts a list of one or more items; a null list throws.
        switch (this.kind) {
            case 0:
                if (list.size() < 1) {
                    z = false;
                }
                return z;
            case 13:
                if (list.size() < 1) {
                    z = false;
                }
                return z;
            case 16:
                if (list.size() < 1) {
                    z = false;
                }
                return z;
            case 20:
                if (list.size() < 1) {
                    z = false;
                }
                return z;
            case 25:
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
