/*
 * Holds one integer rule selector and dispatches on it to pick a single check. matches tests a
 * boxed Long for a sign or for the range 1 to 100, or tests a String for non-emptiness; isValid
 * tests that a List has at least one element. The same instance can be handed out as a value
 * check, a list check or through tk, and the selector fixed at construction decides which branch
 * each call takes. Rule numbers that are not listed fall to the default branches, which treat the
 * argument as a String or a List.
 */
package app.validation;

import com.yandex.mobile.ads.impl.tk;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import validation.ListValidator;
import validation.ValueValidator;

/**
 * A lambda validator for count and string values.
 */
public final class CountAndStringValidator implements ValueValidator, ListValidator, tk {
    /**
     * Selects the switch branch in both matches and isValid and is fixed at construction, so the
     * caller must pair it with arguments of the type that branch casts to.
     */
    public final int ruleKind;

    public CountAndStringValidator(int ruleKind) {
        this.ruleKind = ruleKind;
    }

    /**
     * Casts the argument and calls its b(); an argument of any other type throws
     * ClassCastException.
     */
    @Override
    public final void accept(Object obj) {
        ((com.yandex.mobile.ads.exo.drm.f_2.a_2) obj).b();
    }

    /**
     * Returns whether obj passes the check chosen by ruleKind. The branch decides whether obj is
     * unboxed as Long or cast to String, so a mismatched type throws ClassCastException and a null
     * Long throws NullPointerException on unboxing.
     */
    @Override
    public final boolean matches(Object obj) {
        boolean result = false;
        // The static field reads below are unused; they only trigger class initialization.
        switch (this.ruleKind) {
            case 6: {
                long longValue = ((Long) obj).longValue();

                return longValue >= 0L;
            }
            case 8: {
                long longValue = ((Long) obj).longValue();

                la.b_2<Long> classInit = i8_2.g;
                return longValue >= 0L;
            }
            case 10: {
                String str = (String) obj;

                la.b_2<Long> classInit = j8_2.i_3;
                // A null string throws here before its length is read; an empty string returns
                // false because length 0 is below 1.
                Intrinsics.checkNotNullParameter(str, "it");
                return str.length() >= 1;
            }
            case 11: {
                long longValue = ((Long) obj).longValue();

                la.b_2<Long> classInit = j8_2.i_3;
                return longValue >= 0L;
            }
            case 12: {
                long longValue = ((Long) obj).longValue();

                la.b_2<Long> classInit = j8_2.i_3;
                // Both ends are inclusive: 1 and 100 pass, while 0 and 101 fail.
                return longValue > 0L && longValue <= 100L;
            }
            case 13: {
                long longValue = ((Long) obj).longValue();

                la.b_2<i6_2> classInit = l8_2.d_2.c_5;
                return longValue >= 0L;
            }
            case 14: {
                String str = (String) obj;

                Intrinsics.checkNotNullParameter(str, "it");
                return str.length() >= 1;
            }
            case 16: {
                String str = (String) obj;

                CountAndStringValidator classInit = p8_2.a;
                Intrinsics.checkNotNullParameter(str, "it");
                return str.length() >= 1;
            }
            case 17: {
                String str = (String) obj;

                r8_2 classInit = s8_2.a_6;
                Intrinsics.checkNotNullParameter(str, "it");
                return str.length() >= 1;
            }
            // Any rule number other than the listed ones, such as 0 or 7, lands here and expects a
            // String.
            default: {
                String str = (String) obj;

                Intrinsics.checkNotNullParameter(str, "it");
                return str.length() >= 1;
            }
        }
    }

    /**
     * Every branch gives the same answer: true when the list has one or more elements and false
     * for an empty list. A null list fails the not-null check with an exception instead of
     * returning false.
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
            case 2: {
                Intrinsics.checkNotNullParameter(list, "it");
                return !(list.size() < 1);
            }
            case 3: {
                Intrinsics.checkNotNullParameter(list, "it");
                return !(list.size() < 1);
            }
            case 4: {
                Intrinsics.checkNotNullParameter(list, "it");
                return !(list.size() < 1);
            }
            default: {
                Intrinsics.checkNotNullParameter(list, "it");
                return !(list.size() < 1);
            }
        }
    }
}
