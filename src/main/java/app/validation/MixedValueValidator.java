/*
 * Dispatches on a fixed integer rule to pick one check for a single value and one for a list.
 * matches either casts the argument to String and requires it to be non-empty, or unboxes it as
 * Long and requires it to be non-negative, with one branch also capping it below 100. isValid
 * requires at least one list element. Many branches read a static field of another class before
 * testing, which can force that class's static initialization on first use.
 */
package app.validation;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import validation.ListValidator;
import validation.ValueValidator;

/**
 * The constructor argument alone determines behavior, and the same instance serves as both
 * ValueValidator and ListValidator.
 */
public final class MixedValueValidator implements ValueValidator, ListValidator {
    /**
     * Read by both methods to choose a branch and fixed once set, so one instance always applies
     * the same checks.
     */
    public final int ruleKind;

    public MixedValueValidator(int ruleKind) {
        this.ruleKind = ruleKind;
    }

    /**
     * Returns the outcome of the branch chosen by ruleKind. The caller must supply a String for
     * the string branches and a Long for the numeric ones; otherwise the cast throws
     * ClassCastException, and a null Long throws on unboxing.
     */
    @Override
    public final boolean matches(Object obj) {
        boolean result = false;
        // The static field reads below are unused; they only trigger class initialization.
        switch (this.ruleKind) {
            case 28: {
                String str = (String) obj;

                la.b_2<Boolean> classInit = f2_2.e;
                Intrinsics.checkNotNullParameter(str, "it");
                // The negated less-than is the same test as length >= 1: "x" passes and "" fails.
                return !(str.length() < 1);
            }
            case 27: {
                String str = (String) obj;

                la.b_2<Boolean> classInit = f2_2.e;
                Intrinsics.checkNotNullParameter(str, "it");
                return !(str.length() < 1);
            }
            case 25: {
                String str = (String) obj;

                la.b_2<Boolean> classInit = e2_2.e;
                Intrinsics.checkNotNullParameter(str, "it");
                return !(str.length() < 1);
            }
            case 24: {
                String str = (String) obj;

                la.b_2<Boolean> classInit = e2_2.e;
                Intrinsics.checkNotNullParameter(str, "it");
                return !(str.length() < 1);
            }
            case 23: {
                long longValue = ((Long) obj).longValue();

                MixedValueValidator classInit = d2_2.b;
                if (longValue >= 0L) {
                    result = true;
                }
                return result;
            }
            case 22: {
                long longValue = ((Long) obj).longValue();

                la.b_2<Double> classInit = z1_2.e_4;
                return longValue >= 0L;
            }
            case 21: {
                long longValue = ((Long) obj).longValue();

                la.b_2<Double> classInit = z1_2.e_4;
                if (longValue >= 0L) {
                    result = true;
                }
                return result;
            }
            // This reads a field typed for Double but unboxes a Long, so the argument must be a
            // Long here.
            case 20: {
                long longValue = ((Long) obj).longValue();

                la.b_2<Double> classInit = y1_2.e;
                return longValue >= 0L;
            }
            case 18: {
                String str = (String) obj;

                LongStringValidator classInit = x1_2.c_5;
                Intrinsics.checkNotNullParameter(str, "it");
                return str.length() >= 1;
            }
            case 16: {
                long longValue = ((Long) obj).longValue();

                la.b_2<Long> classInit = v1_2.f_4;
                return longValue >= 0L;
            }
            case 15: {
                long longValue = ((Long) obj).longValue();

                la.b_2<Long> classInit = v1_2.f_4;
                if (longValue >= 0L) {
                    result = true;
                }
                return result;
            }
            case 14: {
                long longValue = ((Long) obj).longValue();

                la.b_2<Long> classInit = u1_2.f;
                if (longValue >= 0L) {
                    result = true;
                }
                return result;
            }
            case 12: {
                long longValue = ((Long) obj).longValue();

                la.b_2<Long> classInit = u1_2.f;
                return longValue >= 0L;
            }
            case 9: {
                long longValue = ((Long) obj).longValue();

                la.b_2<Long> classInit = o1_2.i_3;
                // The upper bound is exclusive: 0 and 99 pass, while 100 and -1 fail.
                if (longValue >= 0L && longValue < 100L) {
                    result = true;
                }
                return result;
            }
            case 8: {
                String str = (String) obj;

                la.b_2<Long> classInit = o1_2.i_3;
                Intrinsics.checkNotNullParameter(str, "it");
                return !(str.length() < 1);
            }
            case 7: {
                long longValue = ((Long) obj).longValue();

                la.b_2<Long> classInit = o1_2.i_3;
                if (longValue >= 0L) {
                    result = true;
                }
                return result;
            }
            case 6: {
                long longValue = ((Long) obj).longValue();

                la.b_2<Long> classInit = n1_2.a_6;
                if (longValue >= 0L) {
                    result = true;
                }
                return result;
            }
            // Catches all unlisted rule numbers, including 0 to 5 and 10, which isValid uses, and
            // treats obj as a String.
            default: {
                String str = (String) obj;

                la.b_2<String> classInit = f2_2.e_2.d_4;
                Intrinsics.checkNotNullParameter(str, "it");
                return !(str.length() < 1);
            }
        }
    }

    /**
     * All branches return true for a non-empty list and false for an empty one; only the class
     * touched first differs. A null list throws from the not-null check rather than returning
     * false.
     */
    @Override
    public final boolean isValid(List list) {
        switch (this.ruleKind) {
            case 10: {
                LongStringValidator classInit = p1_2.c;
                Intrinsics.checkNotNullParameter(list, "it");
                return !(list.size() < 1);
            }
            case 4: {
                la.b_2<v7_2> classInit = i1_2.h;
                Intrinsics.checkNotNullParameter(list, "it");
                return !(list.size() < 1);
            }
            case 3: {
                la.b_2<v7_2> classInit = i1_2.h;
                Intrinsics.checkNotNullParameter(list, "it");
                return !(list.size() < 1);
            }
            case 2: {
                Intrinsics.checkNotNullParameter(list, "it");
                return !(list.size() < 1);
            }
            case 1: {
                Intrinsics.checkNotNullParameter(list, "it");
                return !(list.size() < 1);
            }
            case 0: {
                Intrinsics.checkNotNullParameter(list, "it");
                return !(list.size() < 1);
            }
            // Covers every rule number not listed, so any ruleKind still yields the non-empty list
            // check.
            default: {
                x0_2 classInit = r1_2.c_5;
                Intrinsics.checkNotNullParameter(list, "it");
                return !(list.size() < 1);
            }
        }
    }
}
