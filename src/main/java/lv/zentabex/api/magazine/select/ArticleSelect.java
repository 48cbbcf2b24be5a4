/*
 * Builds the set of article field names to request. The constructor records six selectable names
 * in structFields, and each toggle adds its name to _fields or removes it, returning this so calls
 * chain. The no-argument forms pass true, and the all overloads defer to ApiSelect but return
 * ArticleSelect so the chain keeps the subclass type.
 */
package lv.zentabex.api.magazine.select;

import lv.zentabex.api.ApiSelect;

public class ArticleSelect extends ApiSelect {
	public ArticleSelect() {
		// The same type value that Article uses, so a selection and the struct it targets agree.
		_T = 510;

		_CL = "Magazine__Article";

		structFields.add("id");
		structFields.add("image");
		structFields.add("intro");
		structFields.add("shortUrl");
		structFields.add("title");
		structFields.add("url");
	}

	public ArticleSelect id() {
		return this.id(true);
	}

	public ArticleSelect image() {
		return this.image(true);
	}

	public ArticleSelect intro() {
		return this.intro(true);
	}

	public ArticleSelect shortUrl() {
		return this.shortUrl(true);
	}

	public ArticleSelect title() {
		return this.title(true);
	}

	public ArticleSelect url() {
		return this.url(true);
	}

	/**
	 * With active false the name is removed, so a field selected earlier in a chain can be dropped
	 * again.
	 */
	public ArticleSelect id(boolean active) {
		if (active) {
			_fields.add("id");
			return this;
		}

		_fields.remove("id");
		return this;
	}

	public ArticleSelect image(boolean active) {
		if (active) {
			_fields.add("image");
			return this;
		}

		_fields.remove("image");
		return this;
	}

	public ArticleSelect intro(boolean active) {
		if (active) {
			_fields.add("intro");
			return this;
		}

		_fields.remove("intro");
		return this;
	}

	public ArticleSelect shortUrl(boolean active) {
		if (active) {
			_fields.add("shortUrl");
			return this;
		}

		_fields.remove("shortUrl");
		return this;
	}

	public ArticleSelect title(boolean active) {
		if (active) {
			_fields.add("title");
			return this;
		}

		_fields.remove("title");
		return this;
	}

	public ArticleSelect url(boolean active) {
		if (active) {
			_fields.add("url");
			return this;
		}

		_fields.remove("url");
		return this;
	}

	public ArticleSelect all() {
		super.all();

		return this;
	}

	public ArticleSelect all(boolean active) {
		super.all(active);

		return this;
	}
}
