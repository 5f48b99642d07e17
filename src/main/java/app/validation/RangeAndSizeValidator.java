/*
 * Chooses one test for a single value and one for a list, using an integer fixed at construction.
 * matches requires a Long to be non-negative, a Double to lie between 0 and 1 inclusive, or a
 * String to be non-empty; isValid requires a List to have at least one element. Every branch
 * except three list branches reads a static field of another class before the test, which can
 * cause that class's static initialization on the branch's first run. A value of the wrong boxed
 * type for the branch throws ClassCastException.
 */
package app.validation;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import validation.ListValidator;
import validation.ValueValidator;

/**
 * A lambda validator for range and list size constraints.
 */
public final class RangeAndSizeValidator implements ListValidator, ValueValidator {
    /**
     * Selects the branch in both methods and never changes after the constructor.
     */
    public final int ruleKind;

    public RangeAndSizeValidator(int ruleKind) {
        this.ruleKind = ruleKind;
    }

    /**
     * result starts false and is set only when the check passes; branches that return the
     * comparison directly produce the same boolean.
     */
    @Override
    public final boolean matches(Object obj) {
        boolean result = false;
        // The static field reads below are unused; they only trigger class initialization.
        switch (this.ruleKind) {
            case 11: {
                long longValue = ((Long) obj).longValue();

                la.b_2<i6_2> classInit = f7_2.n_2.o;
                if (longValue >= 0L) {
                    result = true;
                }
                return result;
            }
            case 13: {
                long longValue = ((Long) obj).longValue();

                la.b_2<i6_2> classInit = f7_2.n_2.o;
                if (longValue >= 0L) {
                    result = true;
                }
                return result;
            }
            case 15: {
                long longValue = ((Long) obj).longValue();

                RangeAndSizeValidator classInit = l7_2.c_5;
                if (longValue >= 0L) {
                    result = true;
                }
                return result;
            }
            case 18: {
                String str = (String) obj;

                l_2 classInit = o7_2.a0_3;
                Intrinsics.checkNotNullParameter(str, "it");
                // "a" passes with length 1, while "" fails with length 0.
                return str.length() >= 1;
            }
            case 20: {
                long longValue = ((Long) obj).longValue();

                l_2 classInit = o7_2.a0_3;
                if (longValue >= 0L) {
                    result = true;
                }
                return result;
            }
            case 21: {
                long longValue = ((Long) obj).longValue();

                l_2 classInit = o7_2.a0_3;
                return longValue >= 0L;
            }
            case 22: {
                long longValue = ((Long) obj).longValue();

                l_2 classInit = o7_2.a0_3;
                if (longValue >= 0L) {
                    result = true;
                }
                return result;
            }
            case 23: {
                double doubleValue = ((Double) obj).doubleValue();

                l_2 classInit = o7_2.a0_3;
                // Both bounds are inclusive: 0.0 and 1.0 pass, while -0.1 and 1.2 fail. NaN also
                // fails, because every comparison with it is false.
                if (doubleValue >= 0.0d && doubleValue <= 1.0d) {
                    result = true;
                }
                return result;
            }
            // Takes all unlisted rule numbers, including those isValid handles, and treats obj as
            // a String; an empty string gives false.
            default: {
                String str = (String) obj;

                l_2 classInit = o7_2.a0_3;
                Intrinsics.checkNotNullParameter(str, "it");
                return str.length() >= 1;
            }
        }
    }

    /**
     * Returns true for a list with one or more elements and false for an empty list in every
     * branch; a null list throws from the not-null check.
     */
    @Override
    public final boolean isValid(List list) {
        switch (this.ruleKind) {
            case 5: {
                Intrinsics.checkNotNullParameter(list, "it");
                return !(list.size() < 1);
            }
            case 6: {
                Intrinsics.checkNotNullParameter(list, "it");
                return !(list.size() < 1);
            }
            case 7: {
                Intrinsics.checkNotNullParameter(list, "it");
                return !(list.size() < 1);
            }
            case 9: {
                a7_2 classInit = f7_2.l_2.e;

                Intrinsics.checkNotNullParameter(list, "it");
                return !(list.size() < 1);
            }
            case 16: {
                l_2 classInit = o7_2.a0_3;

                Intrinsics.checkNotNullParameter(list, "it");
                return !(list.size() < 1);
            }
            case 17: {
                l_2 classInit = o7_2.a0_3;

                Intrinsics.checkNotNullParameter(list, "it");
                return !(list.size() < 1);
            }
            case 19: {
                l_2 classInit = o7_2.a0_3;

                Intrinsics.checkNotNullParameter(list, "it");
                return !(list.size() < 1);
            }
            case 24: {
                l_2 classInit = o7_2.a0_3;

                Intrinsics.checkNotNullParameter(list, "it");
                return !(list.size() < 1);
            }
            case 26: {
                l_2 classInit = o7_2.a0_3;

                Intrinsics.checkNotNullParameter(list, "it");
                return !(list.size() < 1);
            }
            case 27: {
                l_2 classInit = o7_2.a0_3;

                Intrinsics.checkNotNullParameter(list, "it");
                return !(list.size() < 1);
            }
            case 28: {
                l_2 classInit = o7_2.a0_3;

                Intrinsics.checkNotNullParameter(list, "it");
                return !(list.size() < 1);
            }
            // Any unlisted rule number still applies the non-empty list check after touching the
            // same class as the preceding branches.
            default: {
                l_2 classInit = o7_2.a0_3;

                Intrinsics.checkNotNullParameter(list, "it");
                return !(list.size() < 1);
            }
        }
    }
}
