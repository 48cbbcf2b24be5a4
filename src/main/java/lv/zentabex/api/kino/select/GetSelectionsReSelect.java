/*
 * Controls whether the one field "selections" is requested, toggling it in _fields through
 * selections(b) and its shorthand. structFields lists the name once from the constructor, and the
 * all forms defer to the base class but return this type.
 */
package lv.zentabex.api.kino.select;

import lv.zentabex.api.ApiSelect;

public class GetSelectionsReSelect extends ApiSelect {

	public GetSelectionsReSelect() {
		_T = 547;
		_CL = "Kino__GetSelectionsRe";
		structFields.add("selections");
	}

	public GetSelectionsReSelect selections() { return selections(true); }


	/**
	* All user's selections
	* @return GetSelectionsReSelect,
	*/
	public GetSelectionsReSelect selections(boolean b) {
		if (b) {
			_fields.add("selections");
		} else {
			_fields.remove("selections");
		}
		return this;
	}

	@Override
	public GetSelectionsReSelect all() {
	    super.all();
	    return this;
	}

	@Override
	public GetSelectionsReSelect all(boolean b) {
	    super.all(b);
	    return this;
	}
}
