/*
 * Chooses which of an image's h, large, original and w fields to request. The constructor records
 * these four names in structFields. Each toggle adds its name to _fields when given true and
 * removes it when given false, and the no-argument forms pass true. Every method returns this, so
 * a chain such as h().w() selects two fields.
 */
package lv.zentabex.api.miniads.select;

import lv.zentabex.api.ApiSelect;

public class HighlightImageSelect extends ApiSelect {
	public HighlightImageSelect() {
		_T = 1420;

		_CL = "Miniads__HighlightImage";

		structFields.add("h");
		structFields.add("large");
		structFields.add("original");
		structFields.add("w");
	}

	public HighlightImageSelect h() {
		return this.h(true);
	}

	public HighlightImageSelect large() {
		return this.large(true);
	}

	public HighlightImageSelect original() {
		return this.original(true);
	}

	public HighlightImageSelect w() {
		return this.w(true);
	}

	/**
	 * Passing false undoes an earlier selection of h.
	 */
	public HighlightImageSelect h(boolean active) {
		if (active) {
			_fields.add("h");
			return this;
		}

		_fields.remove("h");
		return this;
	}

	public HighlightImageSelect large(boolean active) {
		if (active) {
			_fields.add("large");
			return this;
		}

		_fields.remove("large");
		return this;
	}

	public HighlightImageSelect original(boolean active) {
		if (active) {
			_fields.add("original");
			return this;
		}

		_fields.remove("original");
		return this;
	}

	public HighlightImageSelect w(boolean active) {
		if (active) {
			_fields.add("w");
			return this;
		}

		_fields.remove("w");
		return this;
	}

	public HighlightImageSelect all() {
		super.all();

		return this;
	}

	public HighlightImageSelect all(boolean active) {
		super.all(active);

		return this;
	}
}
