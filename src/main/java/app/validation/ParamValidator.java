/*
 * Maps the integer kind chosen at construction to a check, isValid for a list and test for a
 * single value, with kind the only state they share.
 */
package app.validation;

import java.util.List;
import predicates.ListPredicate;
import predicates.ObjectPredicate;

// Each kind selects one constraint on a single value or on a list of values.
public final class ParamValidator implements ListPredicate, ObjectPredicate
{
	@Override
	public final boolean isValid(List list)
	{
		// All branches agree on one element or more, so an empty list is rejected whatever kind
		// is.
		switch (kind)
		{
			case 2: return list.size() >= 1;
			case 3: return list.size() >= 1;
			case 4: return list.size() >= 1;
			case 5: return list.size() >= 1;
			case 7: return list.size() >= 1;
			case 9: return list.size() >= 1;
			case 10: return list.size() >= 1;
			case 11: return list.size() >= 1;
			case 12: return list.size() >= 1;
			case 13: return list.size() >= 1;
			case 16: return list.size() >= 1;
			case 18: return list.size() >= 1;
			case 19: return list.size() >= 1;
			case 21: return list.size() >= 1;
			case 23: return list.size() >= 1;
			case 24: return list.size() >= 1;
			case 25: return list.size() >= 1;
			case 27: return list.size() >= 1;
			default: return list.size() >= 1;
		}
	}

	@Override
	public final boolean test(Object v)
	{
		// Kinds 0, 1, 8 and 26 need a non-empty String and kind 14 a Double in 0.0 to 1.0; every
		// other kind needs a Long of at least zero, so -1L fails.
		switch (kind)
		{
			case 0: return ((String) v).length() >= 1;
			case 1: return ((String) v).length() >= 1;
			case 8: return ((String) v).length() >= 1;
			case 14:
			{
				double d = (Double) v;
				return d >= 0.0 && d <= 1.0;
			}
			case 15: return (Long) v >= 0L;
			case 26: return ((String) v).length() >= 1;
			default: return (Long) v >= 0L;
		}
	}

	public ParamValidator(int kind)
	{
		this.kind = kind;
	}

	public final int kind;
}
