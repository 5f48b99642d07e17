/*
 * Applies a value check or a list-size check chosen by an int kind given to the constructor.
 * matches tests for a non-empty String under kinds 4, 18, 19, 20, 25 and any unlisted kind, a
 * Double within 0 to 1 under kind 10, and a non-negative Long under kinds 11, 14, 15, 16, 17 and
 * 21. isValid accepts only lists with one or more elements, for every kind. kind is final and is
 * the only field either method reads, so each result depends only on kind and the argument.
 */
package app.validation;

import java.util.List;

import validation.ListValidator;
import validation.ValueValidator;

public final class NonEmptyRuleValidator implements ListValidator, ValueValidator {
    /** Selects which rule this instance applies. */
    public final int kind;

    public NonEmptyRuleValidator(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean matches(Object obj) {
        // Starts true, and each branch clears it when the value is out of range, so a passing
        // value falls through to true.
        boolean z = true;
        switch (this.kind) {
            case 4:
                String str = (String) obj;
                if (str.length() < 1) {
                    z = false;
                }
                return z;
            case 10:
                // NaN fails because !(NaN >= 0.0) is true; 0.0 and 1.0 pass and 2.0 fails.
                double doubleValue = ((Double) obj).doubleValue();
                if (!(doubleValue >= 0.0d) || !(doubleValue <= 1.0d)) {
                    z = false;
                }
                return z;
            case 11:
                // The Long branches treat zero as valid: 0L gives true, -1L gives false, and a
                // different boxed type such as Integer throws ClassCastException.
                long longValue = ((Long) obj).longValue();
                if (longValue < 0) {
                    z = false;
                }
                return z;
            case 14:
                long longValue2 = ((Long) obj).longValue();
                if (longValue2 < 0) {
                    z = false;
                }
                return z;
            case 15:
                long longValue3 = ((Long) obj).longValue();
                if (longValue3 < 0) {
                    z = false;
                }
                return z;
            case 16:
                long longValue4 = ((Long) obj).longValue();
                if (longValue4 < 0) {
                    z = false;
                }
                return z;
            case 17:
                long longValue5 = ((Long) obj).longValue();
                if (longValue5 < 0) {
                    z = false;
                }
                return z;
            case 18:
                String str2 = (String) obj;
                if (str2.length() < 1) {
                    z = false;
                }
                return z;
            case 19:
                String str3 = (String) obj;
                if (str3.length() < 1) {
                    z = false;
                }
                return z;
            case 20:
                String str4 = (String) obj;
                if (str4.length() < 1) {
                    z = false;
                }
                return z;
            case 21:
                long longValue6 = ((Long) obj).longValue();
                if (longValue6 < 0) {
                    z = false;
                }
                return z;
            case 25:
                String str5 = (String) obj;
                if (str5.length() < 1) {
                    z = false;
                }
                return z;
            default:
                // Unlisted kinds, for example 2 or 13, reach this String check: the empty string
                // gives false, and null throws from length().
                String str6 = (String) obj;
                if (str6.length() < 1) {
                    z = false;
                }
                return z;
        }
    }

    @Override
    public final boolean isValid(List list) {
        boolean z = true;
        // Every labelled case and the default run the same size check, so kind does not alter the
        // outcome: an empty list gives false, a one-element list gives true.
        switch (this.kind) {
            case 0:
                if (list.size() < 1) {
                    z = false;
                }
                return z;
            case 1:
                if (list.size() < 1) {
                    z = false;
                }
                return z;
            case 3:
                if (list.size() < 1) {
                    z = false;
                }
                return z;
            case 5:
                if (list.size() < 1) {
                    z = false;
                }
                return z;
            case 6:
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
            case 12:
                if (list.size() < 1) {
                    z = false;
                }
                return z;
            case 22:
                if (list.size() < 1) {
                    z = false;
                }
                return z;
            case 23:
                if (list.size() < 1) {
                    z = false;
                }
                return z;
            case 24:
                if (list.size() < 1) {
                    z = false;
                }
                return z;
            case 27:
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
