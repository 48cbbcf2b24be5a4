/*
 * Lets a caller add or drop the field name status in the inherited _fields collection through
 * chained calls that each return this same object.
 */
package lv.zentabex.api.app.select;

import lv.zentabex.api.ApiSelect;

public class AddNotificationReSelect extends ApiSelect{
	
	
	public AddNotificationReSelect status()
	{
		return this.status(true);
	}
	public AddNotificationReSelect status(boolean select)
	{
		if(select)
		{
			_fields.add("status");
			return this;
		}
		else
		{
			_fields.remove("status");
			return this;
		}
	}

	
	/**
	 * This override only narrows the return type: it runs the inherited all() but returns
	 * AddNotificationReSelect, so a chain can go on with status().
	 */
	@Override
	public AddNotificationReSelect all()
	{
		super.all();
		return this;
	}
	@Override
	public AddNotificationReSelect all(boolean select)
	{
		super.all(select);
		return this;
	}

	public AddNotificationReSelect() 
	{
		this._T = 271;
		this._CL = "App__AddNotificationRe";
		this.structFields.add("status");
		
	}
	
}
