/*
 * Chains the choice of the one field name images: images(true) adds it to the inherited _fields
 * and images(false) removes it.
 */
package lv.zentabex.api.app.select;

import lv.zentabex.api.ApiSelect;

public class GetScreenshotsReSelect extends ApiSelect{
	
	
	public GetScreenshotsReSelect images()
	{
		return this.images(true);
	}
	public GetScreenshotsReSelect images(boolean select)
	{
		if(select)
		{
			_fields.add("images");
			return this;
		}
		else
		{
			_fields.remove("images");
			return this;
		}
	}

	
	@Override
	public GetScreenshotsReSelect all()
	{
		super.all();
		return this;
	}
	@Override
	public GetScreenshotsReSelect all(boolean select)
	{
		super.all(select);
		return this;
	}

	/**
	 * Registers images in structFields and sets this class's own _T and _CL.
	 */
	public GetScreenshotsReSelect() 
	{
		this._T = 1416;
		this._CL = "App__GetScreenshotsRe";
		this.structFields.add("images");
		
	}
	
}
