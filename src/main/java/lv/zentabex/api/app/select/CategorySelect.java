/*
 * Chains field choices for the two names cat and title. The shortcuts pass true, the boolean forms
 * add to or remove from the inherited _fields, and all() keeps the CategorySelect type.
 */
package lv.zentabex.api.app.select;

import lv.zentabex.api.ApiSelect;

public class CategorySelect extends ApiSelect{
	
	
	public CategorySelect cat()
	{
		return this.cat(true);
	}
	public CategorySelect title()
	{
		return this.title(true);
	}
	public CategorySelect cat(boolean select)
	{
		if(select)
		{
			_fields.add("cat");
			return this;
		}
		else
		{
			_fields.remove("cat");
			return this;
		}
	}
	public CategorySelect title(boolean select)
	{
		if(select)
		{
			_fields.add("title");
			return this;
		}
		else
		{
			_fields.remove("title");
			return this;
		}
	}

	
	@Override
	public CategorySelect all()
	{
		super.all();
		return this;
	}
	@Override
	public CategorySelect all(boolean select)
	{
		super.all(select);
		return this;
	}

	/**
	 * Keep each structFields entry spelled exactly as in its toggle: cat and title.
	 */
	public CategorySelect() 
	{
		this._T = 335;
		this._CL = "App__Category";
		this.structFields.add("cat");
		this.structFields.add("title");
		
	}
	
}
