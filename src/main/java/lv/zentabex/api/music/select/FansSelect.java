/*
 * Builds a chainable selection of fan-list field names. The no-argument methods forward true to
 * their boolean forms, which add or remove the name in the inherited _fields. The constructor
 * registers in structFields the four names that Fans parses.
 */
package lv.zentabex.api.music.select;

import lv.zentabex.api.ApiSelect;

public class FansSelect extends ApiSelect {
	public FansSelect all() {
		super.all();
		return (this);
	}

	public FansSelect all(boolean select) {
		super.all(select);
		return (this);
	}

	public FansSelect count() {
		return count(true);
	}

	public FansSelect pg() {
		return pg(true);
	}

	public FansSelect pgs() {
		return pgs(true);
	}

	public FansSelect users() {
		return users(true);
	}

	/**
	 * Passing false removes "count". Every toggle returns this, so calls chain, as in
	 * count().pg(false).
	 */
	public FansSelect count(boolean select) {
		if (select)
			_fields.add("count");
		else
			_fields.remove("count");
		return (this);
	}

	public FansSelect pg(boolean select) {
		if (select)
			_fields.add("pg");
		else
			_fields.remove("pg");
		return (this);
	}

	public FansSelect pgs(boolean select) {
		if (select)
			_fields.add("pgs");
		else
			_fields.remove("pgs");
		return (this);
	}

	public FansSelect users(boolean select) {
		if (select)
			_fields.add("users");
		else
			_fields.remove("users");
		return (this);
	}

	public FansSelect() {
		_T = 1245;
		_CL = "Music__Fans";
		structFields.add("count");
		structFields.add("pg");
		structFields.add("pgs");
		structFields.add("users");
	}
}
