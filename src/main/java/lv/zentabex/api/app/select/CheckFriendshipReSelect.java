/*
 * Toggles the single field name friends in the inherited _fields; friends() means friends(true),
 * and every call returns this.
 */
package lv.zentabex.api.app.select;

import lv.zentabex.api.ApiSelect;

public class CheckFriendshipReSelect extends ApiSelect{
	
	
	public CheckFriendshipReSelect friends()
	{
		return this.friends(true);
	}
	public CheckFriendshipReSelect friends(boolean select)
	{
		if(select)
		{
			_fields.add("friends");
			return this;
		}
		else
		{
			_fields.remove("friends");
			return this;
		}
	}

	
	@Override
	public CheckFriendshipReSelect all()
	{
		super.all();
		return this;
	}
	/**
	 * Returns this instead of the superclass result so the chain stays typed as
	 * CheckFriendshipReSelect.
	 */
	@Override
	public CheckFriendshipReSelect all(boolean select)
	{
		super.all(select);
		return this;
	}

	public CheckFriendshipReSelect() 
	{
		this._T = 295;
		this._CL = "App__CheckFriendshipRe";
		this.structFields.add("friends");
		
	}
	
}
