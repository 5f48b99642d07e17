/*
 * Table tests for the validator classes, each built per row from an int kind. Its value predicate
 * (matches or test) and its list predicate isValid are checked against boxed Long, Double and
 * String values and against lists of a given size. The kind picks a branch inside the validator,
 * so each row pins one branch's boundary, such as an inclusive upper limit or whether NaN passes.
 * The last two tests show that a wrong-typed value or a null argument throws rather than returning
 * false, and that accept calls one of two event methods depending on the class.
 */
package app.validation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.yandex.mobile.ads.exo.drm.f_2;
import java.util.Collections;
import java.util.List;
import java.util.function.IntFunction;
import java.util.function.Predicate;
import org.junit.Test;

// Per validator: rows of (kind, value, expected) for the value check and (kind, list size,
// expected) for the list check; kind 99 has no case and takes the default branch.
public class ValidatorsTest {
    /**
     * Used in rows that show a double check rejecting NaN.
     */
    private static final double NAN = Double.NaN;

    /**
     * Rows are read three at a time, so a row list whose length isn't a multiple of three fails
     * with an index error. The kind must be an Integer, and the expected value is compared as a
     * boxed Boolean.
     */
    private static void values(IntFunction<Predicate<Object>> validator, Object... rows) {
        for (int i = 0; i < rows.length; i += 3) {
            assertEquals("kind " + rows[i] + ", value " + rows[i + 1], rows[i + 2],
                    validator.apply((Integer) rows[i]).test(rows[i + 1]));
        }
    }

    /**
     * Each row only sets the list's size; its elements are all the string x.
     */
    private static void lists(IntFunction<Predicate<List<?>>> validator, Object... rows) {
        for (int i = 0; i < rows.length; i += 3) {
            assertEquals("kind " + rows[i] + ", size " + rows[i + 1], rows[i + 2],
                    validator.apply((Integer) rows[i]).test(Collections.nCopies((Integer) rows[i + 1], "x")));
        }
    }

    @Test public void boundedRuleValidator() {
        // Kind 6 rejects an empty string but accepts a single space, so it checks emptiness, not
        // blankness; kind 7 starts at 0 and kind 15 at 1.
        values(k -> new BoundedRuleValidator(k)::matches, 6, "", false, 6, " ", true, 7, 0L, true,
                7, -1L, false, 15, 0L, false, 15, 1L, true, 20, 1.0, true, 27, NAN, false, 99, 0L, true);
        lists(k -> new BoundedRuleValidator(k)::isValid, 1, 0, false, 99, 1, true);
    }

    @Test public void boundsValidator() {
        // Kind 8 accepts 0 to 360 inclusive; here the default branch checks its value, passing 1.0
        // and failing NaN.
        values(k -> new BoundsValidator(k)::test, 0, "", false, 0, "a", true, 8, 360L, true, 8, 361L, false,
                8, -1L, false, 10, 0.0, false, 10, 0.1, true, 12, -1L, false, 99, 1.0, true, 99, NAN, false);
        // Kind 9 needs at least two items and kind 13 at least one; the default branch rejects a
        // one-item list.
        lists(k -> new BoundsValidator(k)::isValid, 9, 1, false, 9, 2, true, 13, 1, true, 13, 0, false, 99, 1, false);
    }

    @Test public void countAndStringValidator() {
        // Kind 12 accepts 1 to 100 inclusive.
        values(k -> new CountAndStringValidator(k)::matches, 6, -1L, false, 8, 0L, true, 10, "", false, 12, 0L, false,
                12, 100L, true, 12, 101L, false, 13, 0L, true, 16, "a", true, 17, "", false, 99, "a", true);
        lists(k -> new CountAndStringValidator(k)::isValid, 0, 0, false, 99, 1, true);
    }

    @Test public void countRuleValidator() {
        values(k -> new CountRuleValidator(k)::matches, 0, -1L, false, 6, "", false, 6, "a", true,
                19, 0.0, false, 19, 0.5, true, 99, 0L, true);
        lists(k -> new CountRuleValidator(k)::isValid, 10, 0, false, 99, 1, true);
    }

    @Test public void countValidator() {
        values(k -> new CountValidator(k)::test, 4, 0L, false, 4, 1L, true, 5, 0L, true, 11, "", false, 99, "a", true);
        lists(k -> new CountValidator(k)::isValid, 0, 0, false, 99, 1, true);
    }

    @Test public void countValidator2() {
        // The default branch here accepts 99 and rejects 100 and -1.
        values(k -> new CountValidator2(k)::test, 0, -1L, false, 0, 100L, true, 6, "", false, 10, 1.0, true,
                10, 1.5, false, 99, 99L, true, 99, 100L, false, 99, -1L, false);
        lists(k -> new CountValidator2(k)::isValid, 9, 0, false, 99, 1, true);
    }

    @Test public void defaultRuleValidator() {
        values(k -> new DefaultRuleValidator(k)::matches, 0, -1L, false, 4, "", false, 4, " ", true,
                18, 0.0, false, 18, 2.0, true, 99, 0L, true);
        lists(k -> new DefaultRuleValidator(k)::isValid, 11, 0, false, 99, 1, true);
    }

    @Test public void doubleRangeValidator() {
        // Kind 0 has no upper limit, so positive infinity passes while -0.5 and NaN fail.
        values(k -> new DoubleRangeValidator(k)::matches, 0, Double.POSITIVE_INFINITY, true, 0, -0.5, false,
                0, NAN, false, 1, -1L, false, 2, 1.0, true, 2, 1.5, false, 9, "", false, 99, 0L, true);
        lists(k -> new DoubleRangeValidator(k)::isValid, 11, 0, false, 99, 1, true);
    }

    @Test public void drmSourceFactory() {
        // Only kinds 0 and 1 are covered, both needing a non-empty string, and there is no list
        // check.
        values(k -> new DrmSourceFactory(k)::matches, 0, "", false, 0, "a", true, 1, "", false, 1, "a", true);
    }

    @Test public void fieldValidator() {
        values(k -> new FieldValidator(k)::test, 3, "", false, 5, -1L, false, 5, 0L, true, 99, 1.0, true,
                99, 1.1, false);
        lists(k -> new FieldValidator(k)::isValid, 0, 0, false, 99, 1, true);
    }

    @Test public void fieldValidator2() {
        // Kind 7 is bounded above, so 1.0001 fails.
        values(k -> new FieldValidator2(k)::test, 2, "", false, 7, 0.0, true, 7, 1.0001, false, 12, -1L, false,
                99, 0L, true);
        lists(k -> new FieldValidator2(k)::isValid, 1, 0, false, 99, 1, true);
    }

    @Test public void lenientRuleValidator() {
        values(k -> new LenientRuleValidator(k)::matches, 1, 0L, true, 4, "", false, 17, 0L, false, 17, 1L, true,
                28, 0L, false, 19, 1.0, true, 19, NAN, false, 0, -1L, false, 0, 0L, true);
        lists(k -> new LenientRuleValidator(k)::isValid, 2, 0, false, 99, 1, true);
    }

    @Test public void longStringValidator() {
        // Kind 8 accepts 99 but not 100, and the default branch rejects an empty string.
        values(k -> new LongStringValidator(k)::matches, 2, -1L, false, 4, "", false, 4, "a", true, 8, 99L, true,
                8, 100L, false, 17, 0L, true, 17, -1L, false, 20, 1.0, true, 22, NAN, false, 24, -1L, false,
                27, "a", true, 99, "", false);
        // Here the default list branch rejects an empty list, and kinds 5, 11 and 12 accept a
        // single item.
        lists(k -> new LongStringValidator(k)::isValid, 0, 0, false, 5, 1, true, 11, 1, true, 12, 1, true,
                99, 0, false);
    }

    @Test public void mixedRuleValidator() {
        values(k -> new MixedRuleValidator(k)::matches, 2, 0.0, false, 2, 0.1, true, 3, 0L, true, 10, "", false,
                21, 0L, false, 21, 1L, true, 99, "a", true);
        lists(k -> new MixedRuleValidator(k)::isValid, 1, 0, false, 99, 1, true);
    }

    @Test public void mixedRuleValidator2() {
        // Kind 9 accepts negative zero but not NaN.
        values(k -> new MixedRuleValidator2(k)::matches, 2, 0L, true, 2, -1L, false, 6, "", false, 9, -0.0, true,
                9, NAN, false, 99, "a", true);
        lists(k -> new MixedRuleValidator2(k)::isValid, 0, 0, false, 99, 1, true);
    }

    @Test public void mixedValueValidator() {
        // Rows here go in falling kind order; order has no effect since each row builds its own
        // validator.
        values(k -> new MixedValueValidator(k)::matches, 28, "", false, 25, "a", true, 23, 0L, true, 22, -1L, false,
                20, 0L, true, 9, 99L, true, 9, 100L, false, 18, "a", true, 99, "a", true);
        lists(k -> new MixedValueValidator(k)::isValid, 10, 1, true, 4, 0, false, 0, 1, true, 99, 0, false);
    }

    @Test public void nonEmptyRuleValidator() {
        values(k -> new NonEmptyRuleValidator(k)::matches, 4, "", false, 4, " ", true, 10, 0.0, true,
                10, NAN, false, 11, 0L, true, 11, -1L, false, 99, "a", true);
        lists(k -> new NonEmptyRuleValidator(k)::isValid, 0, 0, false, 99, 1, true);
    }

    @Test public void nonNegativeValidator() {
        // The default branch rejects 0 and accepts 1.
        values(k -> new NonNegativeValidator(k)::matches, 25, 0L, true, 24, 1.5, false, 24, NAN, false, 23, "", false,
                19, -1L, false, 16, 1.0, true, 12, "a", true, 6, "a", true, 2, 0L, true, 0, "", false,
                99, 0L, false, 99, 1L, true);
        lists(k -> new NonNegativeValidator(k)::isValid, 27, 0, false, 17, 1, true, 8, 1, true, 3, 1, true,
                99, 1, true);
    }

    @Test public void numericRuleValidator() {
        values(k -> new NumericRuleValidator(k)::matches, 0, 0L, true, 0, -1L, false, 5, 1.0001, false,
                5, -0.0, true, 11, "", false, 99, "a", true);
        lists(k -> new NumericRuleValidator(k)::isValid, 1, 0, false, 99, 1, true);
    }

    @Test public void paramValidator() {
        values(k -> new ParamValidator(k)::test, 0, "", false, 14, 1.0, true, 14, NAN, false, 15, 0L, true,
                99, -1L, false);
        lists(k -> new ParamValidator(k)::isValid, 2, 0, false, 99, 1, true);
    }

    @Test public void positiveValidator() {
        values(k -> new PositiveValidator(k)::test, 1, 0.0, true, 1, 1.5, false, 2, "", false, 5, 0L, true,
                5, -1L, false, 99, 0L, true);
        lists(k -> new PositiveValidator(k)::isValid, 4, 0, false, 99, 1, true);
    }

    @Test public void rangeAndSizeValidator() {
        values(k -> new RangeAndSizeValidator(k)::matches, 11, 0L, true, 11, -1L, false, 15, 0L, true, 18, "", false,
                20, -1L, false, 23, 1.0, true, 23, NAN, false, 99, "a", true);
        lists(k -> new RangeAndSizeValidator(k)::isValid, 5, 0, false, 9, 1, true, 16, 1, true, 99, 0, false);
    }

    @Test public void rangeValidator() {
        values(k -> new RangeValidator(k)::test, 2, "", false, 11, 0.0, false, 11, 0.1, true, 15, 1.0, true,
                15, 1.1, false, 16, -1L, false, 99, 0L, true);
        // Kind 9 needs two items, kind 0 accepts one, and the default branch rejects one.
        lists(k -> new RangeValidator(k)::isValid, 0, 1, true, 14, 0, false, 9, 1, false, 9, 2, true, 99, 1, false);
    }

    @Test public void rangeValidator2() {
        // Kind 4 rejects Long.MIN_VALUE and accepts 0.
        values(k -> new RangeValidator2(k)::test, 2, -0.0, true, 2, NAN, false, 4, Long.MIN_VALUE, false,
                4, 0L, true, 6, "", false, 99, 1.0, true);
        lists(k -> new RangeValidator2(k)::isValid, 0, 0, false, 99, 1, true);
    }

    @Test public void strictRuleValidator() {
        values(k -> new StrictRuleValidator(k)::matches, 3, "", false, 4, 0L, true, 8, 1.0, true, 8, NAN, false,
                22, 0L, false, 22, 1L, true, 99, -1L, false);
        lists(k -> new StrictRuleValidator(k)::isValid, 1, 0, false, 99, 1, true);
    }

    @Test public void valueValidator() {
        values(k -> new ValueValidator(k)::test, 4, -1L, false, 6, " ", true, 27, 0.0, true, 27, NAN, false,
                99, 0L, true);
        lists(k -> new ValueValidator(k)::isValid, 0, 0, false, 99, 1, true);
    }

    @Test public void wrongTypeOrNullThrowsInsteadOfFailing() {
        // Value checks cast rather than test the type. CountValidator's default branch takes a
        // String, so a Long throws, and ValueValidator kind 4 takes a Long, so an Integer throws.
        assertThrows(ClassCastException.class, () -> new CountValidator(99).test(1L));
        assertThrows(ClassCastException.class, () -> new DoubleRangeValidator(99).matches("a"));
        assertThrows(ClassCastException.class, () -> new ValueValidator(4).test(1));
        // A null value or list is dereferenced, giving NullPointerException instead of false.
        assertThrows(NullPointerException.class, () -> new StrictRuleValidator(4).matches(null));
        assertThrows(NullPointerException.class, () -> new LongStringValidator(4).matches(null));
        assertThrows(NullPointerException.class, () -> new RangeAndSizeValidator(5).isValid(null));
    }

    @Test public void acceptCallsItsOwnEvent() {
        StringBuilder calls = new StringBuilder();
        // Records which of the two event methods each accept call invokes.
        f_2.a_2 events = new f_2.a_2() {
            @Override public void a() { calls.append('a'); }
            @Override public void b() { calls.append('b'); }
        };
        // DrmSourceFactory kind 0 calls a and CountAndStringValidator kind 3 calls b, giving ab in
        // order.
        new DrmSourceFactory(0).accept(events);
        new CountAndStringValidator(3).accept(events);
        assertEquals("ab", calls.toString());
        // accept casts its argument, so a String throws ClassCastException.
        assertThrows(ClassCastException.class, () -> new DrmSourceFactory(0).accept("a"));
    }
}
