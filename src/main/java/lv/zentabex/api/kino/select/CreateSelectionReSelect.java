/*
 * Controls whether the single field "selection" is requested. selection(true) or selection() adds
 * it to _fields and selection(false) removes it. Both all forms defer to the base class while
 * returning this as a CreateSelectionReSelect.
 */
package lv.zentabex.api.kino.select;

import lv.zentabex.api.ApiSelect;

public class CreateSelectionReSelect extends ApiSelect {

	public CreateSelectionReSelect() {
		_T = 550;
		_CL = "Kino__CreateSelectionRe";
		structFields.add("selection");
	}

	public CreateSelectionReSelect selection() { return selection(true); }


	/**
	* User's selection
	* @return CreateSelectionReSelect,
	*/
	public CreateSelectionReSelect selection(boolean b) {
		if (b) {
			_fields.add("selection");
		} else {
			_fields.remove("selection");
		}
		return this;
	}

	@Override
	public CreateSelectionReSelect all() {
	    super.all();
	    return this;
	}

	@Override
	public CreateSelectionReSelect all(boolean b) {
	    super.all(b);
	    return this;
	}
}
