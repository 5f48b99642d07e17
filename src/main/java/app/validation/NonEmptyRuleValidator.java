package app.validation;

import java.util.List;

import validation.ListValidator;
import validation.ValueValidator;

/**
 * Applies one fixed check chosen by kind. Each branch states the rejection condition and clears a
 * flag that starts true.
 */
public final class NonEmptyRuleValidator implements ListValidator, ValueValidator {
    /** Selects which rule this instance applies. */
    public final int kind;

    /**
     * The kind value is kept as given and not validated. Unknown values go to the default
     * branches.
     */
    public NonEmptyRuleValidator(int kind) {
        this.kind = kind;
    }

    /**
     * The argument's type must suit the branch. A mismatch throws ClassCastException, and null
     * throws NullPointerException.
     */
    @Override
    public final boolean matches(Object obj) {
        boolean result = true;
        switch (this.kind) {
            // An empty String is rejected. Any String of length one or more, including whitespace,
            // is accepted.
            case 4:
                String str = (String) obj;
                if (str.length() < 1) {
                    result = false;
                }
                return result;
            // The negated comparisons reject NaN, because both !(NaN >= 0.0) and !(NaN <= 1.0) are
            // true. Exactly 0.0 and 1.0 are kept.
            case 10:
                double doubleValue = ((Double) obj).doubleValue();
                if (!(doubleValue >= 0.0d) || !(doubleValue <= 1.0d)) {
                    result = false;
                }
                return result;
            // Zero is accepted and only values below zero are rejected.
            case 11:
                long longValue = ((Long) obj).longValue();
                if (longValue < 0) {
                    result = false;
                }
                return result;
            case 14:
                long longValue2 = ((Long) obj).longValue();
                if (longValue2 < 0) {
                    result = false;
                }
                return result;
            case 15:
                long longValue3 = ((Long) obj).longValue();
                if (longValue3 < 0) {
                    result = false;
                }
                return result;
            case 16:
                long longValue4 = ((Long) obj).longValue();
                if (longValue4 < 0) {
                    result = false;
                }
                return result;
            case 17:
                long longValue5 = ((Long) obj).longValue();
                if (longValue5 < 0) {
                    result = false;
                }
                return result;
            case 18:
                String str2 = (String) obj;
                if (str2.length() < 1) {
                    result = false;
                }
                return result;
            case 19:
                String str3 = (String) obj;
                if (str3.length() < 1) {
                    result = false;
                }
                return result;
            case 20:
                String str4 = (String) obj;
                if (str4.length() < 1) {
                    result = false;
                }
                return result;
            case 21:
                long longValue6 = ((Long) obj).longValue();
                if (longValue6 < 0) {
                    result = false;
                }
                return result;
            case 25:
                String str5 = (String) obj;
                if (str5.length() < 1) {
                    result = false;
                }
                return result;
            // Unlisted kinds, including those used only by isValid, are checked as Strings, so a
            // Long argument throws ClassCastException.
            default:
                String str6 = (String) obj;
                if (str6.length() < 1) {
                    result = false;
                }
                return result;
        }
    }

    /**
     * The same size rule applies for every kind: an empty list is false and anything else is true.
     * A null list throws NullPointerException.
     */
    @Override
    public final boolean isValid(List list) {
        boolean result = true;
        switch (this.kind) {
            case 0:
                if (list.size() < 1) {
                    result = false;
                }
                return result;
            case 1:
                if (list.size() < 1) {
                    result = false;
                }
                return result;
            case 3:
                if (list.size() < 1) {
                    result = false;
                }
                return result;
            case 5:
                if (list.size() < 1) {
                    result = false;
                }
                return result;
            case 6:
                if (list.size() < 1) {
                    result = false;
                }
                return result;
            case 7:
                if (list.size() < 1) {
                    result = false;
                }
                return result;
            case 8:
                if (list.size() < 1) {
                    result = false;
                }
                return result;
            case 9:
                if (list.size() < 1) {
                    result = false;
                }
                return result;
            case 12:
                if (list.size() < 1) {
                    result = false;
                }
                return result;
            case 22:
                if (list.size() < 1) {
                    result = false;
                }
                return result;
            case 23:
                if (list.size() < 1) {
                    result = false;
                }
                return result;
            case 24:
                if (list.size() < 1) {
                    result = false;
                }
                return result;
            case 27:
                if (list.size() < 1) {
                    result = false;
                }
                return result;
            case 28:
                if (list.size() < 1) {
                    result = false;
                }
                return result;
            default:
                if (list.size() < 1) {
                    result = false;
                }
                return result;
        }
    }
}
