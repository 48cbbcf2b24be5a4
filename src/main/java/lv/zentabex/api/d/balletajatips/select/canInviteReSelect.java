/*
 * Builds a chainable field selection for canInviteRe, whose one listed field is "canInvite". Each
 * setter edits _fields and returns this.
 */
package lv.zentabex.api.d.balletajatips.select;

import lv.zentabex.api.ApiSelect;

public class canInviteReSelect extends ApiSelect
{
	public canInviteReSelect canInvite()
	{
		return canInvite(true);
	}
	
	public canInviteReSelect canInvite(boolean selected)
	{
		if(selected)
			_fields.add("canInvite");
		else
			_fields.remove("canInvite");
		return this;
	}
	
	/**
	 * The override calls super and narrows the return type, so chains like all().canInvite(false)
	 * keep compiling.
	 */
	@Override
	public canInviteReSelect all()
	{
		super.all();
		return this;
	}
	
	@Override
	public canInviteReSelect all(boolean selected)
	{
		super.all(selected);
		return this;
	}
	
	public canInviteReSelect() {
		_CL = "D\\Balletajatips__canInviteRe";
		_T = 1559;
		structFields.add("canInvite");
	}

}
