/*
 * Toggles the single field name status in the inherited _fields collection, and each call returns
 * this object so calls can be chained.
 */
package lv.zentabex.api.app.select;

import lv.zentabex.api.ApiSelect;

public class AddActivityReSelect extends ApiSelect{
	
	
	public AddActivityReSelect status()
	{
		return this.status(true);
	}
	public AddActivityReSelect status(boolean select)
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

	
	@Override
	public AddActivityReSelect all()
	{
		super.all();
		return this;
	}
	@Override
	public AddActivityReSelect all(boolean select)
	{
		super.all(select);
		return this;
	}

	/**
	 * Registers status in structFields, the same name the toggle writes, and fixes _T and _CL for
	 * this class.
	 */
	public AddActivityReSelect() 
	{
		this._T = 277;
		this._CL = "App__AddActivityRe";
		this.structFields.add("status");
		
	}
	
}
