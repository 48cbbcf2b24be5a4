/*
 * Selects or deselects the single users field of one result type through a chainable pair of
 * methods that add or remove "users" in the inherited _fields. The constructor sets that type's
 * _T, _CL and structFields.
 */
package lv.zentabex.api.d.numerologs.select;

import lv.zentabex.api.ApiSelect;

public class GetInfologs1ReSelect extends ApiSelect
{	
	public GetInfologs1ReSelect users()
	{ return users(true); }
	
	public GetInfologs1ReSelect users(boolean enable)
	{
		if ( enable )
		{
			_fields.add("users");
			return this;
		}
		_fields.remove("users");
		return this;
	}
	
	@Override
	public GetInfologs1ReSelect all()
	{
		super.all();
		return this;
	}
	
	@Override
	public GetInfologs1ReSelect all(boolean enable)
	{
		super.all(enable);
		return this;
	}

	public GetInfologs1ReSelect()
	{
		super();
		_T = 202;
		_CL = "D\\Numerologs__GetInfologs1Re";
		structFields.add("users");
	}
}
