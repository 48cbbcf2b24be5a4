/*
 * Chainable selector over the five GetTopItem fields: ilike, images, pid, score and user. Each
 * no-argument method calls its boolean twin with true, which adds the name to _fields; passing
 * false removes it instead.
 */
package lv.zentabex.api.special.toreizuntagad.select;

import lv.zentabex.api.ApiSelect;

public class GetTopItemSelect extends ApiSelect {
	public GetTopItemSelect ilike() {
		return ilike(true);
	}
	public GetTopItemSelect images() {
		return images(true);
	}
	public GetTopItemSelect pid() {
		return pid(true);
	}
	public GetTopItemSelect score() {
		return score(true);
	}
	public GetTopItemSelect user() {
		return user(true);
	}
	public GetTopItemSelect ilike(boolean add) {
		if (add) {
			_fields.add("ilike");
		}
		else {
			_fields.remove("ilike");
		}
		return this;
	}
	public GetTopItemSelect images(boolean add) {
		if (add) {
			_fields.add("images");
		}
		else {
			_fields.remove("images");
		}
		return this;
	}
	public GetTopItemSelect pid(boolean add) {
		if (add) {
			_fields.add("pid");
		}
		else {
			_fields.remove("pid");
		}
		return this;
	}
	public GetTopItemSelect score(boolean add) {
		if (add) {
			_fields.add("score");
		}
		else {
			_fields.remove("score");
		}
		return this;
	}
	public GetTopItemSelect user(boolean add) {
		if (add) {
			_fields.add("user");
		}
		else {
			_fields.remove("user");
		}
		return this;
	}

	/**
	 * Both all overrides delegate to ApiSelect and return this typed as GetTopItemSelect, so a
	 * chain such as all().user(false) keeps the subclass methods.
	 */
	@Override
	public GetTopItemSelect all() {
		super.all();
		return this;
	}
	@Override
	public GetTopItemSelect all(boolean add) {
		super.all(add);
		return this;
	}
	public GetTopItemSelect() {
		// _T and _CL match the GetTopItem struct, and structFields lists the same five names the
		// toggles manage.
		_T = 571;
		_CL = "Special\\Toreizuntagad__GetTopItem";

		structFields.add("ilike");
		structFields.add("images");
		structFields.add("pid");
		structFields.add("score");
		structFields.add("user");


	}
}
