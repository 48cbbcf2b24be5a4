/*
 * Builds a field selection for the GetTopUserRe struct. The constructor registers its four
 * selectable names in structFields. Each chainable method adds its name to _fields when given
 * true, removes it when given false, and returns this.
 */
package lv.zentabex.api.gallery.stats.select;

import lv.zentabex.api.ApiSelect;

public class GetTopUserReSelect extends ApiSelect {

	/**
	 * The no-argument forms are shorthand for passing true, so albums() behaves like albums(true).
	 */
	public GetTopUserReSelect albums() {
		return albums(true);
	}

	public GetTopUserReSelect count() {
		return count(true);
	}

	public GetTopUserReSelect pgs() {
		return pgs(true);
	}

	public GetTopUserReSelect user() {
		return user(true);
	}

	public GetTopUserReSelect albums(boolean state) {
		if (state) {
			this._fields.add("albums");
			return this;
		}
		this._fields.remove("albums");
		return this;
	}

	public GetTopUserReSelect count(boolean state) {
		if (state) {
			this._fields.add("count");
			return this;
		}
		this._fields.remove("count");
		return this;
	}

	public GetTopUserReSelect pgs(boolean state) {
		if (state) {
			this._fields.add("pgs");
			return this;
		}
		this._fields.remove("pgs");
		return this;
	}

	public GetTopUserReSelect user(boolean state) {
		if (state) {
			this._fields.add("user");
			return this;
		}
		this._fields.remove("user");
		return this;
	}

	/**
	 * Both all overrides only delegate to ApiSelect and return this, so a chain keeps the
	 * GetTopUserReSelect type and its field methods.
	 */
	@Override
	public GetTopUserReSelect all() {
		super.all();
		return this;
	}

	@Override
	public GetTopUserReSelect all(boolean state) {
		super.all(state);
		return this;
	}

	public GetTopUserReSelect() {
		this._T = 3411;
		this._CL = "Gallery\\Stats__GetTopUserRe";
		this.structFields.add("albums");
		this.structFields.add("count");
		this.structFields.add("pgs");
		this.structFields.add("user");
	}
}
