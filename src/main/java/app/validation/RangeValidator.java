/*
 * The integer kind given to the constructor picks the check that isValid applies to a list and
 * test applies to one value.
 */
package app.validation;

import java.util.List;
import predicates.ListPredicate;
import predicates.ObjectPredicate;

// Each kind selects one constraint on a single value or on a list of values.
public final class RangeValidator implements ObjectPredicate, ListPredicate
{
	@Override
	public final boolean isValid(List list)
	{
		// Kinds 9 and 10 and any unlisted kind need two elements or more, while the other listed
		// kinds need one, so a one-element list passes for kind 0 but fails for kind 9.
		switch (kind)
		{
			case 0: return list.size() >= 1;
			case 9: return list.size() >= 2;
			case 10: return list.size() >= 2;
			case 14: return list.size() >= 1;
			case 17: return list.size() >= 1;
			case 20: return list.size() >= 1;
			case 21: return list.size() >= 1;
			case 22: return list.size() >= 1;
			case 23: return list.size() >= 1;
			case 24: return list.size() >= 1;
			case 26: return list.size() >= 1;
			default: return list.size() >= 2;
		}
	}

	@Override
	public final boolean test(Object v)
	{
		switch (kind)
		{
			case 2: return ((String) v).length() >= 1;
			case 3: return ((String) v).length() >= 1;
			case 4: return ((String) v).length() >= 1;
			case 6: return ((String) v).length() >= 1;
			case 7: return ((String) v).length() >= 1;
			case 8: return ((String) v).length() >= 1;
			// Kinds 11 and 27 need a Double strictly above zero, so 0.0 fails, unlike the
			// inclusive 0.0 to 1.0 range of kinds 15 and 18.
			case 11: return (Double) v > 0.0;
			case 15:
			{
				double d = (Double) v;
				return d >= 0.0 && d <= 1.0;
			}
			case 16: return (Long) v >= 0L;
			case 18:
			{
				double d = (Double) v;
				return d >= 0.0 && d <= 1.0;
			}
			case 19: return ((String) v).length() >= 1;
			case 25: return (Long) v >= 0L;
			case 27: return (Double) v > 0.0;
			default: return (Long) v >= 0L;
		}
	}

	public RangeValidator(int kind)
	{
		this.kind = kind;
	}

	public final int kind;
}
