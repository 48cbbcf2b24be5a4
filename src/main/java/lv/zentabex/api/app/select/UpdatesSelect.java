/*
 * Chains field choices over three names: created, image and title. The shortcuts pass true, and
 * the boolean forms add to or remove from the inherited _fields and return this.
 */
package lv.zentabex.api.app.select;

import lv.zentabex.api.ApiSelect;

public class UpdatesSelect extends ApiSelect{
	
	
	public UpdatesSelect created()
	{
		return this.created(true);
	}
	public UpdatesSelect image()
	{
		return this.image(true);
	}
	public UpdatesSelect title()
	{
		return this.title(true);
	}
	public UpdatesSelect created(boolean select)
	{
		if(select)
		{
			_fields.add("created");
			return this;
		}
		else
		{
			_fields.remove("created");
			return this;
		}
	}
	public UpdatesSelect image(boolean select)
	{
		if(select)
		{
			_fields.add("image");
			return this;
		}
		else
		{
			_fields.remove("image");
			return this;
		}
	}
	public UpdatesSelect title(boolean select)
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

	
	/**
	 * The all overrides leave the work to ApiSelect and only return UpdatesSelect so that toggles
	 * can follow.
	 */
	@Override
	public UpdatesSelect all()
	{
		super.all();
		return this;
	}
	@Override
	public UpdatesSelect all(boolean select)
	{
		super.all(select);
		return this;
	}

	/**
	 * structFields gets created, image and title, spelled exactly as in the toggles.
	 */
	public UpdatesSelect() 
	{
		this._T = 363;
		this._CL = "App__Updates";
		this.structFields.add("created");
		this.structFields.add("image");
		this.structFields.add("title");
		
	}
	
}
