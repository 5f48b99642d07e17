/*
 * Maps an integer rule number to one predicate over a single value and one over a list. matches
 * unboxes the argument as Long, Double or String, depending on the branch, and applies a sign
 * test, a bounded range or a non-empty test; isValid requires a list to hold at least one element.
 * Many branches first read a static field of another class, so the first call with such a rule can
 * run that class's static initializer before the test. Unlisted rule numbers fall to default
 * branches that expect a String or a List.
 */
package app.validation;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import validation.ListValidator;
import validation.ValueValidator;

/**
 * A lambda validator for long and string values.
 */
public final class LongStringValidator implements ValueValidator, ListValidator {
    /**
     * Chosen once in the constructor and read on every call; it alone picks the branch, so callers
     * must pass values of the matching boxed type.
     */
    public final int ruleKind;

    public LongStringValidator(int ruleKind) {
        this.ruleKind = ruleKind;
    }

    /**
     * Gets its result from the branch selected by ruleKind. result starts false and some branches
     * set it to true before returning it, while others return the comparison directly, which
     * yields the same boolean.
     */
    @Override
    public final boolean matches(Object obj) {
        boolean result = false;
        // The static field reads below are unused; they only trigger class initialization.
        switch (this.ruleKind) {
            case 2: {
                long longValue = ((Long) obj).longValue();
                if (longValue >= 0L) {
                    result = true;
                }
                return result;
            }
            case 4: {
                String str = (String) obj;

                la.b_2<v7_2> classInit = i1_2.h;
                Intrinsics.checkNotNullParameter(str, "it");
                // Example: "a" has length 1 and passes; "" has length 0 and fails.
                if (str.length() >= 1) {
                    result = true;
                }
                return result;
            }
            case 6: {
                long longValue = ((Long) obj).longValue();

                la.b_2<Long> classInit = n1_2.a_6;
                return longValue >= 0L;
            }
            case 8: {
                long longValue = ((Long) obj).longValue();

                la.b_2<Long> classInit = n1_2.a_6;
                // The upper bound is exclusive here: 99 passes, 100 fails, and any negative value
                // fails.
                if (longValue >= 0L && longValue < 100L) {
                    result = true;
                }
                return result;
            }
            case 9: {
                String str = (String) obj;

                la.b_2<Long> classInit = o1_2.i_3;
                Intrinsics.checkNotNullParameter(str, "it");
                return str.length() >= 1;
            }
            case 10: {
                long longValue = ((Long) obj).longValue();

                la.b_2<Long> classInit = o1_2.i_3;
                return longValue >= 0L;
            }
            case 14: {
                long longValue = ((Long) obj).longValue();

                la.b_2<Long> classInit = u1_2.f;
                if (longValue >= 0L) {
                    result = true;
                }
                return result;
            }
            case 16: {
                long longValue = ((Long) obj).longValue();

                la.b_2<Long> classInit = v1_2.f_4;
                if (longValue >= 0L) {
                    result = true;
                }
                return result;
            }
            case 17: {
                long longValue = ((Long) obj).longValue();

                la.b_2<Long> classInit = v1_2.f_4;
                // The flag marks a negative value and the return inverts it, so this is the same
                // non-negative test as case 16: -1 gives false and 0 gives true.
                if (longValue < 0L) {
                    result = true;
                }
                return !result;
            }
            case 18: {
                long longValue = ((Long) obj).longValue();

                la.b_2<Long> classInit = v1_2.f_4;
                if (longValue < 0L) {
                    result = true;
                }
                return !result;
            }
            case 19: {
                String str = (String) obj;

                LongStringValidator classInit = x1_2.c_5;
                Intrinsics.checkNotNullParameter(str, "it");
                return str.length() >= 1;
            }
            case 20: {
                double doubleValue = ((Double) obj).doubleValue();

                la.b_2<Double> classInit = y1_2.e;
                // Both bounds are inclusive; 1.5 fails, and NaN fails both comparisons, so it
                // returns false.
                return doubleValue >= 0.0d && doubleValue <= 1.0d;
            }
            case 22: {
                double doubleValue = ((Double) obj).doubleValue();

                la.b_2<Double> classInit = z1_2.e_4;
                if (doubleValue >= 0.0d && doubleValue <= 1.0d) {
                    result = true;
                }
                return result;
            }
            case 23: {
                // This branch unboxes obj as Long, so a Double argument throws ClassCastException
                // here.
                long longValue = ((Long) obj).longValue();

                la.b_2<Double> classInit = z1_2.e_4;
                return longValue >= 0L;
            }
            case 24: {
                long longValue = ((Long) obj).longValue();

                // Same inverted-flag pattern as case 17, but with no static field read before the
                // test.
                if (longValue < 0L) {
                    result = true;
                }
                return !result;
            }
            case 27: {
                String str = (String) obj;

                la.b_2<String> classInit = e2_2.b_2.d;
                Intrinsics.checkNotNullParameter(str, "it");
                return str.length() >= 1;
            }
            // Reached by every rule number not listed above, including 0, 1, 3, 5, 11 and 12,
            // which isValid handles; here the value must be a String.
            default: {
                String str = (String) obj;

                la.b_2<Boolean> classInit = f2_2.e;
                Intrinsics.checkNotNullParameter(str, "it");
                if (str.length() >= 1) {
                    result = true;
                }
                return result;
            }
        }
    }

    /**
     * Every branch returns true for a list of one or more elements and false for an empty one, and
     * the branches differ only in which class they touch first. A null list throws from the
     * not-null check.
     */
    @Override
    public final boolean isValid(List list) {
        switch (this.ruleKind) {
            case 0: {
                Intrinsics.checkNotNullParameter(list, "it");
                return !(list.size() < 1);
            }
            case 1: {
                Intrinsics.checkNotNullParameter(list, "it");
                return !(list.size() < 1);
            }
            case 3: {
                Intrinsics.checkNotNullParameter(list, "it");
                return !(list.size() < 1);
            }
            case 5: {
                la.b_2<v7_2> classInit = i1_2.h;

                Intrinsics.checkNotNullParameter(list, "it");
                return !(list.size() < 1);
            }
            case 11: {
                LongStringValidator classInit = p1_2.c;

                Intrinsics.checkNotNullParameter(list, "it");
                return !(list.size() < 1);
            }
            case 12: {
                x0_2 classInit = r1_2.c_5;

                Intrinsics.checkNotNullParameter(list, "it");
                return !(list.size() < 1);
            }
            default: {
                la.b_2<Boolean> classInit = f2_2.e;

                Intrinsics.checkNotNullParameter(list, "it");
                return !(list.size() < 1);
            }
        }
    }
}
