/*
 * Builds a chainable selection of field names for the type that CanInviteRe parses, using the same
 * type code and class name; "canInvite" is the only field it offers.
 */
package lv.zentabex.api.d.atklajlatvijasgarsu.select;

import lv.zentabex.api.ApiSelect;

public class CanInviteReSelect extends ApiSelect {

	public CanInviteReSelect canInvite() {
		return canInvite(true);
	}
	/**
	 * True adds the key to _fields and false removes it, so canInvite(true) followed by
	 * canInvite(false) leaves it unselected; returning this keeps the chain going.
	 */
	public CanInviteReSelect canInvite(boolean fieldExist) {
		if (fieldExist)
			_fields.add("canInvite");
		else
			_fields.remove("canInvite");

		return this;
	}


	@Override
	public CanInviteReSelect all() {
		super.all();
		return this;
	}

	@Override
	public CanInviteReSelect all(boolean fieldExist) {
		super.all(fieldExist);
		return this;
	}

	public CanInviteReSelect() {
		_T = 1009;
		_CL = "D\\Atklajlatvijasgarsu__CanInviteRe";
		structFields.add("canInvite");
	}
}
