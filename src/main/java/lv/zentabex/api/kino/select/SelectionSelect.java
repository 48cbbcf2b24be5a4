/*
 * Chainable selector over six field names. Each no-argument method calls its boolean form with
 * true, and the boolean form adds the name to _fields or removes it, then returns this. The all
 * overrides return the instance typed as SelectionSelect, and the constructor lists the same six
 * names in structFields.
 */
package lv.zentabex.api.kino.select;

import lv.zentabex.api.ApiSelect;

public class SelectionSelect extends ApiSelect
{
	public SelectionSelect id() { return id(true); }
	public SelectionSelect isDefault() { return isDefault(true); }
	public SelectionSelect movieCount() { return movieCount(true); }
	public SelectionSelect movies() { return movies(true); }
	public SelectionSelect name() { return name(true); }
	public SelectionSelect type() { return type(true); }
	/**
	 * For example, new SelectionSelect().id().name().id(false) adds id, adds name and then removes
	 * id, so of these calls only name remains added.
	 */
	public SelectionSelect id(boolean value) {
		if (value) {
			_fields.add("id");
		} else {
			_fields.remove("id");
		}
		return this;
	}
	public SelectionSelect isDefault(boolean value) {
		if (value) {
			_fields.add("isDefault");
		} else {
			_fields.remove("isDefault");
		}
		return this;
	}
	public SelectionSelect movieCount(boolean value) {
		if (value) {
			_fields.add("movieCount");
		} else {
			_fields.remove("movieCount");
		}
		return this;
	}
	public SelectionSelect movies(boolean value) {
		if (value) {
			_fields.add("movies");
		} else {
			_fields.remove("movies");
		}
		return this;
	}
	public SelectionSelect name(boolean value) {
		if (value) {
			_fields.add("name");
		} else {
			_fields.remove("name");
		}
		return this;
	}
	public SelectionSelect type(boolean value) {
		if (value) {
			_fields.add("type");
		} else {
			_fields.remove("type");
		}
		return this;
	}
	/**
	 * Only narrows the return type after delegating to the parent, so field methods can follow
	 * all() in a chain.
	 */
	@Override
	public SelectionSelect all() {
		super.all();
		return this;
	}
	@Override
	public SelectionSelect all(boolean value) {
		super.all(value);
		return this;
	}

	/**
	 * The structFields entries match the six method literals one for one, in the same order.
	 */
	public SelectionSelect() {
		this._T = 546;
		this._CL = "Kino__Selection";
		structFields.add("id");
		structFields.add("isDefault");
		structFields.add("movieCount");
		structFields.add("movies");
		structFields.add("name");
		structFields.add("type");
	}

}
