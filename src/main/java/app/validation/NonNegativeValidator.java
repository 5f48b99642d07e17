/*
 * Selects one of a few checks by a fixed integer rule. A Long must be non-negative, or strictly
 * positive in the default branch; a Double must lie in the closed range 0 to 1; a String or a List
 * must be non-empty. matches and isValid both switch on the same ruleKind, and most branches first
 * read a static field of another class, which can run that class's static initializer the first
 * time the branch runs. Callers must pass the boxed type the chosen branch expects.
 */
package app.validation;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import validation.ListValidator;
import validation.ValueValidator;

/**
 * A lambda validator for non-negative numbers, fractions and non-empty strings and lists.
 */
public final class NonNegativeValidator implements ListValidator, ValueValidator {
    /**
     * Shared by both methods to pick a branch and fixed at construction.
     */
    public final int ruleKind;

    public NonNegativeValidator(int ruleKind) {
        this.ruleKind = ruleKind;
    }

    /**
     * result starts true and only the two Double range branches clear it; every other branch
     * returns its own comparison directly.
     */
    @Override
    public final boolean matches(Object obj) {
        boolean result = true;
        // The static field reads below are unused; they only trigger class initialization.
        switch (this.ruleKind) {
            case 25: {
                long longValue = ((Long) obj).longValue();

                l_2 classInit = r2.J;
                // Zero is kept: 0 passes and -1 fails.
                return !(longValue < 0L);
            }
            case 24: {
                double doubleValue = ((Double) obj).doubleValue();

                l_2 classInit = r2.J;
                // Written as a negation so that NaN fails too: both comparisons are false for NaN,
                // so result becomes false. 0.0 and 1.0 pass, while 1.01 fails.
                if (!(doubleValue >= 0.0d) || !(doubleValue <= 1.0d)) {
                    result = false;
                }
                return result;
            }
            case 23: {
                String str = (String) obj;

                l_2 classInit = r2.J;
                Intrinsics.checkNotNullParameter(str, "it");
                return !(str.length() < 1);
            }
            case 21: {
                long longValue = ((Long) obj).longValue();

                l_2 classInit = r2.J;
                return !(longValue < 0L);
            }
            case 19: {
                long longValue = ((Long) obj).longValue();

                l_2 classInit = p2.J;
                return !(longValue < 0L);
            }
            case 16: {
                double doubleValue = ((Double) obj).doubleValue();

                l_2 classInit = p2.J;
                if (!(doubleValue >= 0.0d) || !(doubleValue <= 1.0d)) {
                    result = false;
                }
                return result;
            }
            case 14: {
                String str = (String) obj;

                l_2 classInit = p2.J;
                Intrinsics.checkNotNullParameter(str, "it");
                return !(str.length() < 1);
            }
            case 12: {
                String str = (String) obj;

                NonNegativeValidator classInit = l2_2.g_2.f_4;
                Intrinsics.checkNotNullParameter(str, "it");
                return !(str.length() < 1);
            }
            case 11: {
                String str = (String) obj;

                NonNegativeValidator classInit = l2_2.g_2.f_4;
                Intrinsics.checkNotNullParameter(str, "it");
                return !(str.length() < 1);
            }
            case 10: {
                String str = (String) obj;

                NonNegativeValidator classInit = l2_2.g_2.f_4;
                Intrinsics.checkNotNullParameter(str, "it");
                return !(str.length() < 1);
            }
            case 9: {
                String str = (String) obj;

                NonNegativeValidator classInit = l2_2.g_2.f_4;
                Intrinsics.checkNotNullParameter(str, "it");
                return !(str.length() < 1);
            }
            case 6: {
                String str = (String) obj;

                NonNegativeValidator classInit = k2_2.b_2.f;
                Intrinsics.checkNotNullParameter(str, "it");
                return !(str.length() < 1);
            }
            case 4: {
                String str = (String) obj;

                NonNegativeValidator classInit = k2_2.b_2.f;
                Intrinsics.checkNotNullParameter(str, "it");
                return !(str.length() < 1);
            }
            case 2: {
                long longValue = ((Long) obj).longValue();

                la.b_2<i6_2> classInit = j2_2.c_5;
                return !(longValue < 0L);
            }
            case 1: {
                String str = (String) obj;

                // Cases 0 and 1 read no static field and only test that the string has at least
                // one character.
                Intrinsics.checkNotNullParameter(str, "it");
                return !(str.length() < 1);
            }
            case 0: {
                String str = (String) obj;

                Intrinsics.checkNotNullParameter(str, "it");
                return !(str.length() < 1);
            }
            // Unlike the other Long branches, this one rejects zero: 1 passes, while 0 and -5
            // fail. Any unlisted rule number, including list rules such as 3, 7 and 8, arrives
            // here and must be a Long.
            default: {
                long longValue = ((Long) obj).longValue();

                l_2 classInit = r2.J;
                return !(longValue <= 0L);
            }
        }
    }

    /**
     * Every branch returns true when the list holds at least one element and false when it is
     * empty; a null list fails the not-null check with an exception.
     */
    @Override
    public final boolean isValid(List list) {
        switch (this.ruleKind) {
            case 27: {
                l_2 classInit = r2.J;
                Intrinsics.checkNotNullParameter(list, "it");
                return !(list.size() < 1);
            }
            case 26: {
                l_2 classInit = r2.J;
                Intrinsics.checkNotNullParameter(list, "it");
                return !(list.size() < 1);
            }
            case 22: {
                l_2 classInit = r2.J;
                Intrinsics.checkNotNullParameter(list, "it");
                return !(list.size() < 1);
            }
            case 17: {
                l_2 classInit = p2.J;
                Intrinsics.checkNotNullParameter(list, "it");
                return !(list.size() < 1);
            }
            case 15: {
                l_2 classInit = p2.J;
                Intrinsics.checkNotNullParameter(list, "it");
                return !(list.size() < 1);
            }
            case 13: {
                l_2 classInit = p2.J;
                Intrinsics.checkNotNullParameter(list, "it");
                return !(list.size() < 1);
            }
            case 8: {
                h0_2 classInit = l2_2.f_4;
                Intrinsics.checkNotNullParameter(list, "it");
                return !(list.size() < 1);
            }
            case 7: {
                h0_2 classInit = l2_2.f_4;
                Intrinsics.checkNotNullParameter(list, "it");
                return !(list.size() < 1);
            }
            case 3: {
                h0_2 classInit = k2_2.f;
                Intrinsics.checkNotNullParameter(list, "it");
                return !(list.size() < 1);
            }
            // Any rule number not listed, including the value rules, still gets the non-empty list
            // check.
            default: {
                l_2 classInit = r2.J;
                Intrinsics.checkNotNullParameter(list, "it");
                return !(list.size() < 1);
            }
        }
    }
}
