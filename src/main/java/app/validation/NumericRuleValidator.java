/*
 * Picks a check for a single value or a list from an int kind set in the constructor. matches has
 * three checks: non-negative Long kinds, Double kinds bounded to 0 through 1, and a non-empty
 * String check used for kind 11 and every unlisted kind. isValid requires at least one list
 * element, whatever the kind. Results depend only on kind and the argument, since no other state
 * is read or written.
 */
package app.validation;

import java.util.List;

import validation.ListValidator;
import validation.ValueValidator;

public final class NumericRuleValidator implements ValueValidator, ListValidator {
    /** Selects which rule this instance applies. */
    public final int kind;

    public NumericRuleValidator(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean matches(Object obj) {
        // Used by every branch except kind 0; it stays false unless the branch's bound holds.
        boolean z = false;
        switch (this.kind) {
            // Kind 0 returns the comparison directly and gives the same answer as the Long
            // branches below: 5L yields true, -5L false.
            case 0:
                return ((Long) obj).longValue() >= 0;
            case 3:
                long longValue = ((Long) obj).longValue();
                if (longValue >= 0) {
                    z = true;
                }
                return z;
            // Kinds 5, 15 and 22 test a closed interval: 0.0, 0.5 and 1.0 pass, while -0.1, 1.1
            // and NaN fail.
            case 5:
                double doubleValue = ((Double) obj).doubleValue();
                if (doubleValue >= 0.0d && doubleValue <= 1.0d) {
                    z = true;
                }
                return z;
            case 6:
                long longValue2 = ((Long) obj).longValue();
                if (longValue2 >= 0) {
                    z = true;
                }
                return z;
            // Kind 11 and the default both test String length, so a one-character String passes
            // and "" fails.
            case 11:
                String str = (String) obj;
                if (str.length() >= 1) {
                    z = true;
                }
                return z;
            case 12:
                long longValue3 = ((Long) obj).longValue();
                if (longValue3 >= 0) {
                    z = true;
                }
                return z;
            case 15:
                double doubleValue2 = ((Double) obj).doubleValue();
                if (doubleValue2 >= 0.0d && doubleValue2 <= 1.0d) {
                    z = true;
                }
                return z;
            case 20:
                long longValue4 = ((Long) obj).longValue();
                if (longValue4 >= 0) {
                    z = true;
                }
                return z;
            case 22:
                double doubleValue3 = ((Double) obj).doubleValue();
                if (doubleValue3 >= 0.0d && doubleValue3 <= 1.0d) {
                    z = true;
                }
                return z;
            case 23:
                long longValue5 = ((Long) obj).longValue();
                if (longValue5 >= 0) {
                    z = true;
                }
                return z;
            default:
                // Unlisted kinds, including 1, 2 or 30, cast to String; passing a Long under such
                // a kind throws ClassCastException.
                String str2 = (String) obj;
                if (str2.length() >= 1) {
                    z = true;
                }
                return z;
        }
    }

    @Override
    public final boolean isValid(List list) {
        boolean z = true;
        // Each case and the default share one size test, so the result never depends on kind: an
        // empty list gives false, any non-empty list gives true, and a null list throws.
        switch (this.kind) {
            case 1:
                if (list.size() < 1) {
                    z = false;
                }
                return z;
            case 4:
                if (list.size() < 1) {
                    z = false;
                }
                return z;
            case 7:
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
            case 16:
                if (list.size() < 1) {
                    z = false;
                }
                return z;
            case 17:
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
            case 21:
                if (list.size() < 1) {
                    z = false;
                }
                return z;
            case 24:
                if (list.size() < 1) {
                    z = false;
                }
                return z;
            case 25:
                if (list.size() < 1) {
                    z = false;
                }
                return z;
            case 26:
                if (list.size() < 1) {
                    z = false;
                }
                return z;
            case 28:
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
