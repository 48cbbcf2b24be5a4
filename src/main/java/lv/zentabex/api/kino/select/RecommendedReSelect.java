/*
 * Chainable selector over three field names, fullPg, movies and pg. The no-argument methods switch
 * a name on, the boolean methods add it to _fields or remove it, and each method returns this.
 */
package lv.zentabex.api.kino.select;

import lv.zentabex.api.ApiSelect;

public class RecommendedReSelect extends ApiSelect
{
	public RecommendedReSelect fullPg() { return fullPg(true); }
	public RecommendedReSelect movies() { return movies(true); }
	public RecommendedReSelect pg() { return pg(true); }
	public RecommendedReSelect fullPg(boolean value) {
		if (value) {
			_fields.add("fullPg");
		} else {
			_fields.remove("fullPg");
		}
		return this;
	}
	public RecommendedReSelect movies(boolean value) {
		if (value) {
			_fields.add("movies");
		} else {
			_fields.remove("movies");
		}
		return this;
	}
	public RecommendedReSelect pg(boolean value) {
		if (value) {
			_fields.add("pg");
		} else {
			_fields.remove("pg");
		}
		return this;
	}
	@Override
	public RecommendedReSelect all() {
		super.all();
		return this;
	}
	@Override
	public RecommendedReSelect all(boolean value) {
		super.all(value);
		return this;
	}

	/**
	 * The constructor registers the same three names in structFields, in the order the methods
	 * appear, and sets the inherited _T and _CL.
	 */
	public RecommendedReSelect() {
		this._T = 430;
		this._CL = "Kino__RecommendedRe";
		structFields.add("fullPg");
		structFields.add("movies");
		structFields.add("pg");
	}

}
