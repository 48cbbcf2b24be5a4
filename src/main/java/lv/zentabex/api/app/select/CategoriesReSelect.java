/*
 * Controls whether the field name categories is in the inherited _fields: categories() adds it and
 * categories(false) removes it, and each returns this for chaining.
 */
package lv.zentabex.api.app.select;

import lv.zentabex.api.ApiSelect;

public class CategoriesReSelect extends ApiSelect{
	
	
	public CategoriesReSelect categories()
	{
		return this.categories(true);
	}
	public CategoriesReSelect categories(boolean select)
	{
		if(select)
		{
			_fields.add("categories");
			return this;
		}
		else
		{
			_fields.remove("categories");
			return this;
		}
	}

	
	@Override
	public CategoriesReSelect all()
	{
		super.all();
		return this;
	}
	@Override
	public CategoriesReSelect all(boolean select)
	{
		super.all(select);
		return this;
	}

	/**
	 * structFields receives the same single name that the toggle uses.
	 */
	public CategoriesReSelect() 
	{
		this._T = 333;
		this._CL = "App__CategoriesRe";
		this.structFields.add("categories");
		
	}
	
}
