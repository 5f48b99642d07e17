/*
 * The integer kind given to the constructor decides which check isValid applies to a list and test
 * applies to one value; kind is the only state the two share.
 */
package app.validation;

import java.util.List;
import predicates.ListPredicate;
import predicates.ObjectPredicate;

// Each kind selects one constraint on a single value or on a list of values.
public final class PositiveValidator implements ListPredicate, ObjectPredicate
{
	@Override
	public final boolean isValid(List list)
	{
		// Each case and the default require at least one element, so the outcome never depends on
		// kind for lists.
		switch (kind)
		{
			case 4: return list.size() >= 1;
			case 6: return list.size() >= 1;
			case 7: return list.size() >= 1;
			case 9: return list.size() >= 1;
			case 11: return list.size() >= 1;
			case 14: return list.size() >= 1;
			case 17: return list.size() >= 1;
			case 18: return list.size() >= 1;
			case 19: return list.size() >= 1;
			case 20: return list.size() >= 1;
			case 22: return list.size() >= 1;
			case 23: return list.size() >= 1;
			case 24: return list.size() >= 1;
			default: return list.size() >= 1;
		}
	}

	@Override
	public final boolean test(Object v)
	{
		switch (kind)
		{
			// Kinds 1 and 15 read a Double and accept 0.0 through 1.0 inclusive, so 0.5 passes and
			// -0.1 fails.
			case 1:
			{
				double d = (Double) v;
				return d >= 0.0 && d <= 1.0;
			}
			// Kinds 2, 3, 8 and 12 need a String with at least one character.
			case 2: return ((String) v).length() >= 1;
			case 3: return ((String) v).length() >= 1;
			case 5: return (Long) v >= 0L;
			case 8: return ((String) v).length() >= 1;
			case 10: return (Long) v >= 0L;
			case 12: return ((String) v).length() >= 1;
			case 13: return (Long) v >= 0L;
			case 15:
			{
				double d = (Double) v;
				return d >= 0.0 && d <= 1.0;
			}
			case 16: return (Long) v >= 0L;
			case 21: return (Long) v >= 0L;
			case 26: return (Long) v >= 0L;
			case 28: return (Long) v >= 0L;
			default: return (Long) v >= 0L;
		}
	}

	public PositiveValidator(int kind)
	{
		this.kind = kind;
	}

	public final int kind;
}
