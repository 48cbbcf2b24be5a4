/*
 * Chooses whether the highlight's single mobile field is requested: mobile() or mobile(true) adds
 * it to _fields, mobile(false) removes it, and each call returns this for chaining.
 */
package lv.zentabex.api.miniads.select;

import lv.zentabex.api.ApiSelect;

public class HighlightSelect extends ApiSelect {
	public HighlightSelect() {
		_T = 1419;

		_CL = "Miniads__Highlight";

		structFields.add("mobile");
	}

	public HighlightSelect mobile() {
		return this.mobile(true);
	}

	public HighlightSelect mobile(boolean active) {
		if (active) {
			_fields.add("mobile");
			return this;
		}

		_fields.remove("mobile");
		return this;
	}

	public HighlightSelect all() {
		super.all();

		return this;
	}

	public HighlightSelect all(boolean active) {
		super.all(active);

		return this;
	}
}
