/*
 * Selector for GetTopRe with toggles for items and pgs. Each toggle adds or removes the name in
 * _fields and returns this, and the all methods delegate to ApiSelect while keeping the subclass
 * type.
 */
package lv.zentabex.api.special.toreizuntagad.select;

import lv.zentabex.api.ApiSelect;

public class GetTopReSelect extends ApiSelect {
	public GetTopReSelect items() {
		return items(true);
	}
	public GetTopReSelect pgs() {
		return pgs(true);
	}
	public GetTopReSelect items(boolean add) {
		if (add) {
			_fields.add("items");
		}
		else {
			_fields.remove("items");
		}
		return this;
	}
	public GetTopReSelect pgs(boolean add) {
		if (add) {
			_fields.add("pgs");
		}
		else {
			_fields.remove("pgs");
		}
		return this;
	}

	@Override
	public GetTopReSelect all() {
		super.all();
		return this;
	}
	@Override
	public GetTopReSelect all(boolean add) {
		super.all(add);
		return this;
	}
	public GetTopReSelect() {
		// Type 572 and the two structFields names mirror GetTopRe.
		_T = 572;
		_CL = "Special\\Toreizuntagad__GetTopRe";

		structFields.add("items");
		structFields.add("pgs");


	}
}
