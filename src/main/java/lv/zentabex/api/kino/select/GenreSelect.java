/*
 * Builds a selection over five named fields. The constructor records the type code, the class name
 * and all five names in structFields. The toggles then edit _fields one name at a time and return
 * this, so a caller can write a chain such as id().name().blocked(false). all() and all(b) pass
 * through to the base class.
 */
package lv.zentabex.api.kino.select;

import lv.zentabex.api.ApiSelect;

public class GenreSelect extends ApiSelect {

	public GenreSelect() {
		_T = 436;
		_CL = "Kino__Genre";
		structFields.add("blocked");
		structFields.add("id");
		structFields.add("name");
		structFields.add("nameTranslated");
		structFields.add("url");
	}

	/**
	 * The last call on a name wins, so blocked(false).blocked() ends with blocked selected.
	 */
	public GenreSelect blocked() { return blocked(true); }
	public GenreSelect id() { return id(true); }
	public GenreSelect name() { return name(true); }
	public GenreSelect nameTranslated() { return nameTranslated(true); }
	public GenreSelect url() { return url(true); }

		/**
	* Blocked
	* @return GenreSelect,
	*/
	public GenreSelect blocked(boolean b) {
		if (b) {
			_fields.add("blocked");
		} else {
			_fields.remove("blocked");
		}
		return this;
	}
	
	/**
	* ID
	* @return GenreSelect,
	*/
	public GenreSelect id(boolean b) {
		if (b) {
			_fields.add("id");
		} else {
			_fields.remove("id");
		}
		return this;
	}
	
	/**
	* Name
	* @return GenreSelect,
	*/
	public GenreSelect name(boolean b) {
		if (b) {
			_fields.add("name");
		} else {
			_fields.remove("name");
		}
		return this;
	}
	
	/**
	* Translated name
	* @return GenreSelect,
	*/
	public GenreSelect nameTranslated(boolean b) {
		if (b) {
			_fields.add("nameTranslated");
		} else {
			_fields.remove("nameTranslated");
		}
		return this;
	}
	
	/**
	* URL
	* @return GenreSelect,
	*/
	public GenreSelect url(boolean b) {
		if (b) {
			_fields.add("url");
		} else {
			_fields.remove("url");
		}
		return this;
	}

	@Override
	public GenreSelect all() {
	    super.all();
	    return this;
	}

	@Override
	public GenreSelect all(boolean b) {
	    super.all(b);
	    return this;
	}
}
