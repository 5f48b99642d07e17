/*
 * Checks a value or a list against a rule chosen by an int kind set once in the constructor.
 * matches sorts kinds into four checks: a non-negative Double, a Double inside the closed range 0
 * to 1, a non-empty String, or a non-negative Long, which is also what any unlisted kind gets.
 * isValid requires at least one list element for every kind. kind is final and is the only state
 * either method reads, so they can be called in any order.
 */
package app.validation;

import java.util.List;

import validation.ListValidator;
import validation.ValueValidator;

public final class DoubleRangeValidator implements ValueValidator, ListValidator {
    /** Selects which rule this instance applies. */
    public final int kind;

    public DoubleRangeValidator(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean matches(Object obj) {
        // Begins false and is set only when the value lies inside its range, so any failed
        // comparison, including one against NaN, leaves false.
        boolean z = false;
        switch (this.kind) {
            // Kinds 0 and 3 bound a Double from below only: 0.0 and 1e9 pass, -0.5 fails, and -0.0
            // passes because it compares equal to 0.0.
            case 0:
                double doubleValue = ((Double) obj).doubleValue();
                if (doubleValue >= 0.0d) {
                    z = true;
                }
                return z;
            case 1:
                long longValue = ((Long) obj).longValue();
                if (longValue >= 0) {
                    z = true;
                }
                return z;
            // Kinds 2, 8 and 16 need both bounds: 0.5 passes, while 1.5 and -0.1 fail.
            case 2:
                double doubleValue2 = ((Double) obj).doubleValue();
                if (doubleValue2 >= 0.0d && doubleValue2 <= 1.0d) {
                    z = true;
                }
                return z;
            case 3:
                double doubleValue3 = ((Double) obj).doubleValue();
                if (doubleValue3 >= 0.0d) {
                    z = true;
                }
                return z;
            case 4:
                long longValue2 = ((Long) obj).longValue();
                if (longValue2 >= 0) {
                    z = true;
                }
                return z;
            case 6:
                long longValue3 = ((Long) obj).longValue();
                if (longValue3 >= 0) {
                    z = true;
                }
                return z;
            case 7:
                long longValue4 = ((Long) obj).longValue();
                if (longValue4 >= 0) {
                    z = true;
                }
                return z;
            case 8:
                double doubleValue4 = ((Double) obj).doubleValue();
                if (doubleValue4 >= 0.0d && doubleValue4 <= 1.0d) {
                    z = true;
                }
                return z;
            // String kinds 9, 14 and 19 reject only the empty string; a string of spaces passes,
            // because length is tested, not content.
            case 9:
                String str = (String) obj;
                if (str.length() >= 1) {
                    z = true;
                }
                return z;
            case 13:
                long longValue5 = ((Long) obj).longValue();
                if (longValue5 >= 0) {
                    z = true;
                }
                return z;
            case 14:
                String str2 = (String) obj;
                if (str2.length() >= 1) {
                    z = true;
                }
                return z;
            case 15:
                long longValue6 = ((Long) obj).longValue();
                if (longValue6 >= 0) {
                    z = true;
                }
                return z;
            case 16:
                double doubleValue5 = ((Double) obj).doubleValue();
                if (doubleValue5 >= 0.0d && doubleValue5 <= 1.0d) {
                    z = true;
                }
                return z;
            case 19:
                String str3 = (String) obj;
                if (str3.length() >= 1) {
                    z = true;
                }
                return z;
            case 21:
                long longValue7 = ((Long) obj).longValue();
                if (longValue7 >= 0) {
                    z = true;
                }
                return z;
            default:
                // Kinds 1, 4, 6, 7, 13, 15, 21 and every unlisted kind cast to Long, so passing a
                // Double or an Integer here throws ClassCastException instead of returning false.
                long longValue8 = ((Long) obj).longValue();
                if (longValue8 >= 0) {
                    z = true;
                }
                return z;
        }
    }

    @Override
    public final boolean isValid(List list) {
        boolean z = true;
        // All branches share one size test, so the result is false only for an empty list,
        // whatever kind holds.
        switch (this.kind) {
            case 11:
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
            case 20:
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
            case 25:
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
