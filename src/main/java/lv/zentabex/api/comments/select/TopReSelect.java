/*
 * Chained selection of the two names "items" and "users": each method adds or removes its name in
 * _fields and returns this, and the constructor sets _T and _CL and registers both names in
 * structFields.
 */
package lv.zentabex.api.comments.select;

import lv.zentabex.api.ApiSelect;

public class TopReSelect extends ApiSelect
{
	public TopReSelect items() { return items(true); }
	public TopReSelect users() { return users(true); }

	public TopReSelect items(boolean add) {
		if (add) _fields.add("items");
			else _fields.remove("items");
		return this;
	}
	public TopReSelect users(boolean add) {
		if (add) _fields.add("users");
			else _fields.remove("users");
		return this;
	}


	public @Override TopReSelect all() { super.all(); return this; }
	public @Override TopReSelect all(boolean add) { super.all(add); return this; }

	public TopReSelect() {
		super();
		_T = 45;
		_CL = "Comments__TopRe";

		// Both names are registered here, matching the two pairs of methods above.
		structFields.add("items");
		structFields.add("users");
	}

}
