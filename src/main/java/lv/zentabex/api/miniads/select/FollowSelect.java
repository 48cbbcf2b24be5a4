/*
 * Collects which follow fields to request. The constructor lists background and border in
 * structFields, and each toggle adds or removes its name in _fields and returns this for chaining.
 * The all overloads call ApiSelect and return FollowSelect so the chain stays typed.
 */
package lv.zentabex.api.miniads.select;

import lv.zentabex.api.ApiSelect;

public class FollowSelect extends ApiSelect {
	public FollowSelect() {
		_T = 866;

		_CL = "Miniads__Follow";

		structFields.add("background");
		structFields.add("border");
	}

	public FollowSelect background() {
		return this.background(true);
	}

	public FollowSelect border() {
		return this.border(true);
	}

	public FollowSelect background(boolean active) {
		if (active) {
			_fields.add("background");
			return this;
		}

		_fields.remove("background");
		return this;
	}

	public FollowSelect border(boolean active) {
		if (active) {
			_fields.add("border");
			return this;
		}

		_fields.remove("border");
		return this;
	}

	public FollowSelect all() {
		super.all();

		return this;
	}

	public FollowSelect all(boolean active) {
		super.all(active);

		return this;
	}
}
