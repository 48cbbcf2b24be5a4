/*
 * Selects which of five field names go into the inherited _fields, using chaining methods. Each
 * no-argument method turns its name on, and each boolean method adds or removes the name and
 * returns this. The constructor registers the same five names in structFields, and the all
 * overrides return this class's type.
 */
package lv.zentabex.api.kino.select;

import lv.zentabex.api.ApiSelect;

public class MoviesSelect extends ApiSelect
{
	public MoviesSelect count() { return count(true); }
	public MoviesSelect fullPg() { return fullPg(true); }
	public MoviesSelect movies() { return movies(true); }
	public MoviesSelect pg() { return pg(true); }
	public MoviesSelect pgs() { return pgs(true); }
	/**
	 * As in the other selectors, the last call for a name wins: count().count(false) ends with
	 * count removed from _fields.
	 */
	public MoviesSelect count(boolean value) {
		if (value) {
			_fields.add("count");
		} else {
			_fields.remove("count");
		}
		return this;
	}
	public MoviesSelect fullPg(boolean value) {
		if (value) {
			_fields.add("fullPg");
		} else {
			_fields.remove("fullPg");
		}
		return this;
	}
	public MoviesSelect movies(boolean value) {
		if (value) {
			_fields.add("movies");
		} else {
			_fields.remove("movies");
		}
		return this;
	}
	public MoviesSelect pg(boolean value) {
		if (value) {
			_fields.add("pg");
		} else {
			_fields.remove("pg");
		}
		return this;
	}
	public MoviesSelect pgs(boolean value) {
		if (value) {
			_fields.add("pgs");
		} else {
			_fields.remove("pgs");
		}
		return this;
	}
	@Override
	public MoviesSelect all() {
		super.all();
		return this;
	}
	@Override
	public MoviesSelect all(boolean value) {
		super.all(value);
		return this;
	}

	/**
	 * These five constructor entries must stay spelled the same as the literals in the methods
	 * above.
	 */
	public MoviesSelect() {
		this._T = 425;
		this._CL = "Kino__Movies";
		structFields.add("count");
		structFields.add("fullPg");
		structFields.add("movies");
		structFields.add("pg");
		structFields.add("pgs");
	}

}
