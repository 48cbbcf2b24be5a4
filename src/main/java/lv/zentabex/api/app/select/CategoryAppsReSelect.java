/*
 * Builds a field choice over two names, apps and total. Each no-argument method delegates with
 * true, and each boolean form adds or removes its name in the inherited _fields and returns this.
 */
package lv.zentabex.api.app.select;

import lv.zentabex.api.ApiSelect;

public class CategoryAppsReSelect extends ApiSelect{
	
	
	public CategoryAppsReSelect apps()
	{
		return this.apps(true);
	}
	public CategoryAppsReSelect total()
	{
		return this.total(true);
	}
	public CategoryAppsReSelect apps(boolean select)
	{
		if(select)
		{
			_fields.add("apps");
			return this;
		}
		else
		{
			_fields.remove("apps");
			return this;
		}
	}
	public CategoryAppsReSelect total(boolean select)
	{
		if(select)
		{
			_fields.add("total");
			return this;
		}
		else
		{
			_fields.remove("total");
			return this;
		}
	}

	
	@Override
	public CategoryAppsReSelect all()
	{
		super.all();
		return this;
	}
	@Override
	public CategoryAppsReSelect all(boolean select)
	{
		super.all(select);
		return this;
	}

	/**
	 * structFields lists apps and total, matching the two toggle literals exactly.
	 */
	public CategoryAppsReSelect() 
	{
		this._T = 352;
		this._CL = "App__CategoryAppsRe";
		this.structFields.add("apps");
		this.structFields.add("total");
		
	}
	
}
