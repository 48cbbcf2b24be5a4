/*
 * Builds a field selection for the stats User struct. The constructor lists its five selectable
 * names in structFields. Each chainable method toggles one name in _fields, adding it on true and
 * removing it on false, and returns this.
 */
package lv.zentabex.api.gallery.stats.select;

import lv.zentabex.api.ApiSelect;

public class UserSelect extends ApiSelect {

	public UserSelect albums() {
		return albums(true);
	}

	public UserSelect count() {
		return count(true);
	}

	public UserSelect seen() {
		return seen(true);
	}

	public UserSelect ts() {
		return ts(true);
	}

	public UserSelect user() {
		return user(true);
	}

	public UserSelect albums(boolean state) {
		if (state) {
			this._fields.add("albums");
			return this;
		}
		this._fields.remove("albums");
		return this;
	}

	public UserSelect count(boolean state) {
		if (state) {
			this._fields.add("count");
			return this;
		}
		this._fields.remove("count");
		return this;
	}

	/**
	 * Calls apply in order. For example, user().seen().seen(false) leaves "user" added and "seen"
	 * removed again.
	 */
	public UserSelect seen(boolean state) {
		if (state) {
			this._fields.add("seen");
			return this;
		}
		this._fields.remove("seen");
		return this;
	}

	public UserSelect ts(boolean state) {
		if (state) {
			this._fields.add("ts");
			return this;
		}
		this._fields.remove("ts");
		return this;
	}

	public UserSelect user(boolean state) {
		if (state) {
			this._fields.add("user");
			return this;
		}
		this._fields.remove("user");
		return this;
	}

	/**
	 * These overrides call ApiSelect's all and return this typed as UserSelect, so chaining can
	 * continue with the field methods.
	 */
	@Override
	public UserSelect all() {
		super.all();
		return this;
	}

	@Override
	public UserSelect all(boolean state) {
		super.all(state);
		return this;
	}

	public UserSelect() {
		this._T = 1377;
		this._CL = "Gallery\\Stats__User";
		this.structFields.add("albums");
		this.structFields.add("count");
		this.structFields.add("seen");
		this.structFields.add("ts");
		this.structFields.add("user");
	}
}
