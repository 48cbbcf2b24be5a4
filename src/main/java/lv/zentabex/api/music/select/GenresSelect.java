/*
 * Builds a chainable selection of genre field names: id, link and name. Each toggle edits the
 * inherited _fields and returns this, and the constructor records the three names in structFields
 * with the type code Genres also uses.
 */
package lv.zentabex.api.music.select;

import lv.zentabex.api.ApiSelect;

public class GenresSelect extends ApiSelect {
	public GenresSelect all() {
		super.all();
		return (this);
	}

	/**
	 * Delegates to the base all(select) and returns this, so the chain keeps the GenresSelect
	 * type.
	 */
	public GenresSelect all(boolean select) {
		super.all(select);
		return (this);
	}

	public GenresSelect id() {
		return id(true);
	}

	public GenresSelect link() {
		return link(true);
	}

	public GenresSelect name() {
		return name(true);
	}

	public GenresSelect id(boolean select) {
		if (select)
			_fields.add("id");
		else
			_fields.remove("id");
		return (this);
	}

	public GenresSelect link(boolean select) {
		if (select)
			_fields.add("link");
		else
			_fields.remove("link");
		return (this);
	}

	public GenresSelect name(boolean select) {
		if (select)
			_fields.add("name");
		else
			_fields.remove("name");
		return (this);
	}

	public GenresSelect() {
		_T = 1238;
		_CL = "Music__Genres";
		structFields.add("id");
		structFields.add("link");
		structFields.add("name");
	}
}
