/*
 * Keeps an integer kind set at construction to pick the check that isValid runs on a list and test
 * runs on one object.
 */
package app.validation;

import java.util.List;
import predicates.ListPredicate;
import predicates.ObjectPredicate;

// Each kind selects one constraint on a single value or on a list of values.
public final class CountValidator implements ObjectPredicate, ListPredicate
{
	@Override
	public final boolean isValid(List list)
	{
		// Every branch, default included, needs at least one element, so an empty list fails for
		// any kind.
		switch (kind)
		{
			case 0: return list.size() >= 1;
			case 1: return list.size() >= 1;
			case 2: return list.size() >= 1;
			case 8: return list.size() >= 1;
			case 9: return list.size() >= 1;
			case 10: return list.size() >= 1;
			case 17: return list.size() >= 1;
			case 18: return list.size() >= 1;
			case 20: return list.size() >= 1;
			case 21: return list.size() >= 1;
			case 22: return list.size() >= 1;
			case 23: return list.size() >= 1;
			default: return list.size() >= 1;
		}
	}

	@Override
	public final boolean test(Object v)
	{
		// Kind 4 needs a Long above zero, other Long kinds allow zero, and the rest need a
		// non-empty String; a value of the wrong type throws ClassCastException and null throws
		// NullPointerException.
		switch (kind)
		{
			case 4: return (Long) v > 0L;
			case 5: return (Long) v >= 0L;
			case 11: return ((String) v).length() >= 1;
			case 12: return ((String) v).length() >= 1;
			case 14: return (Long) v >= 0L;
			case 16: return ((String) v).length() >= 1;
			case 19: return (Long) v >= 0L;
			case 25: return (Long) v >= 0L;
			case 26: return (Long) v >= 0L;
			case 27: return (Long) v >= 0L;
			case 28: return (Long) v >= 0L;
			default: return ((String) v).length() >= 1;
		}
	}

	public CountValidator(int kind)
	{
		this.kind = kind;
	}

	public final int kind;
}
