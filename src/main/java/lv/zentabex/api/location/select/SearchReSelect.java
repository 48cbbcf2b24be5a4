/*
 * Selects fields of a SearchRe reply, using the same tag 2741 and class name and the field names
 * count, items, pg and pgs. Each setter toggles one name in _fields and returns this for chaining.
 */
package lv.zentabex.api.location.select;

import lv.zentabex.api.ApiSelect;

public class SearchReSelect extends ApiSelect {
	{
		_T = 2741;
		_CL = "Location__SearchRe";
		structFields.add("count");
		structFields.add("items");
		structFields.add("pg");
		structFields.add("pgs");
	}

	/**
	 * Both all overloads delegate to ApiSelect and return this as a SearchReSelect, so further
	 * setters can follow.
	 */
	@Override
	public SearchReSelect all() {
		super.all();
		return this;
	}	
	@Override
	public SearchReSelect all(boolean on) {
		super.all(on);
		return this;
	}
	public SearchReSelect count() {
		return count(true);
	}
	public SearchReSelect count(boolean on) {
		if (on) {
			_fields.add("count");
		} else {
			_fields.remove("count");
		}
		return this;
	}
	public SearchReSelect items() {
		return items(true);
	}
	public SearchReSelect items(boolean on) {
		if (on) {
			_fields.add("items");
		} else {
			_fields.remove("items");
		}
		return this;
	}
	public SearchReSelect pg() {
		return pg(true);
	}
	public SearchReSelect pg(boolean on) {
		if (on) {
			_fields.add("pg");
		} else {
			_fields.remove("pg");
		}
		return this;
	}
	public SearchReSelect pgs() {
		return pgs(true);
	}
	public SearchReSelect pgs(boolean on) {
		if (on) {
			_fields.add("pgs");
		} else {
			_fields.remove("pgs");
		}
		return this;
	}
}
