/*
 * Uses the integer kind set at construction to pick the check that isValid runs on a list and test
 * runs on one value.
 */
package app.validation;

import java.util.List;
import predicates.ListPredicate;
import predicates.ObjectPredicate;

// Each kind selects one constraint on a single value or on a list of values.
public final class FieldValidator implements ObjectPredicate, ListPredicate
{
	@Override
	public final boolean isValid(List list)
	{
		// Every branch needs at least one element, so an empty list fails for any kind.
		switch (kind)
		{
			case 0: return list.size() >= 1;
			case 1: return list.size() >= 1;
			case 2: return list.size() >= 1;
			case 4: return list.size() >= 1;
			case 6: return list.size() >= 1;
			case 7: return list.size() >= 1;
			case 8: return list.size() >= 1;
			case 9: return list.size() >= 1;
			case 20: return list.size() >= 1;
			case 21: return list.size() >= 1;
			case 23: return list.size() >= 1;
			case 24: return list.size() >= 1;
			case 27: return list.size() >= 1;
			default: return list.size() >= 1;
		}
	}

	@Override
	public final boolean test(Object v)
	{
		// Kinds 3, 18 and 25 need a non-empty String, and the other listed kinds a Long of zero or
		// more.
		switch (kind)
		{
			case 3: return ((String) v).length() >= 1;
			case 5: return (Long) v >= 0L;
			case 10: return (Long) v >= 0L;
			case 12: return (Long) v >= 0L;
			case 14: return (Long) v >= 0L;
			case 15: return (Long) v >= 0L;
			case 16: return (Long) v >= 0L;
			case 18: return ((String) v).length() >= 1;
			case 25: return ((String) v).length() >= 1;
			case 26: return (Long) v >= 0L;
			// Unlisted kinds require a Double from 0.0 to 1.0 inclusive, so 1.0 passes and 1.01
			// fails.
			default:
			{
				double d = (Double) v;
				return d >= 0.0 && d <= 1.0;
			}
		}
	}

	public FieldValidator(int kind)
	{
		this.kind = kind;
	}

	public final int kind;
}
