/*
 * Field selector for CanInviteRe: canInvite() or canInvite(false) adds or removes that name in the
 * inherited _fields, each returning this so calls chain.
 */
package lv.zentabex.api.special.toreizuntagad.select;

import lv.zentabex.api.ApiSelect;

public class CanInviteReSelect extends ApiSelect {
	public CanInviteReSelect canInvite() {
		return canInvite(true);
	}
	public CanInviteReSelect canInvite(boolean add) {
		if (add) {
			_fields.add("canInvite");
		}
		else {
			_fields.remove("canInvite");
		}
		return this;
	}

	/**
	 * Both all overrides delegate to ApiSelect and only narrow the return type so a chain keeps
	 * CanInviteReSelect.
	 */
	@Override
	public CanInviteReSelect all() {
		super.all();
		return this;
	}
	@Override
	public CanInviteReSelect all(boolean add) {
		super.all(add);
		return this;
	}
	public CanInviteReSelect() {
		_T = 585;
		_CL = "Special\\Toreizuntagad__CanInviteRe";

		structFields.add("canInvite");


	}
}
