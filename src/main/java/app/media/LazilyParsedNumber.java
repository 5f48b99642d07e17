/*
 * A Number backed by its decimal text, which every accessor parses again; nothing is cached. int
 * and long go through BigDecimal, so "1.9" gives 1 by truncation and "1e3" gives 1000. float and
 * double parse the text directly. Text that is not a number throws NumberFormatException on any
 * accessor.
 */
package app.media;

import java.math.BigDecimal;

/** A JSON number kept as its text and parsed when a value is asked for. */
public final class LazilyParsedNumber extends Number {
    private final String value;

    public LazilyParsedNumber(final String value) {
        this.value = value;
    }

    @Override
    public int intValue() {
        // BigDecimal.intValue keeps only the low 32 bits when the value is too large: "1e10" gives
        // 1410065408.
        return new BigDecimal(value).intValue();
    }

    @Override
    public long longValue() {
        return new BigDecimal(value).longValue();
    }

    @Override
    public float floatValue() {
        return Float.parseFloat(value);
    }

    @Override
    public double doubleValue() {
        return Double.parseDouble(value);
    }

    @Override
    public String toString() {
        return value;
    }
}
