/*
 * Picks among the paid, pgs and users fields of one search result type by adding or removing those
 * names in the inherited _fields. Every method returns this, so selections chain.
 */
package lv.zentabex.api.d.numerologs.select;

import lv.zentabex.api.ApiSelect;

public class SearchReSelect extends ApiSelect
{	
	public SearchReSelect paid()
	{ return paid(true); }
	
	public SearchReSelect pgs()
	{ return pgs(true); }
	
	public SearchReSelect users()
	{ return users(true); }
	
	public SearchReSelect paid(boolean enable)
	{
		if ( enable )
		{
			_fields.add("paid");
			return this;
		}
		_fields.remove("paid");
		return this;
	}
	
	public SearchReSelect pgs(boolean enable)
	{
		if ( enable )
		{
			_fields.add("pgs");
			return this;
		}
		_fields.remove("pgs");
		return this;
	}
	
	public SearchReSelect users(boolean enable)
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
	public SearchReSelect all()
	{
		super.all();
		return this;
	}
	
	@Override
	public SearchReSelect all(boolean enable)
	{
		super.all(enable);
		return this;
	}

	/**
	 * Runs super() before assigning _T, _CL and the three structFields names, so the subclass
	 * values are the ones left in place.
	 */
	public SearchReSelect()
	{
		super();
		_T = 185;
		_CL = "D\\Numerologs__SearchRe";
		structFields.add("paid");
		structFields.add("pgs");
		structFields.add("users");
	}
}
