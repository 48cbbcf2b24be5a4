/*
 * Selects which of the caption, dir, name and title fields of one row type are requested. Each
 * no-argument method forwards true, and each boolean method adds its name to the inherited _fields
 * on true or removes it on false before returning this.
 */
package lv.zentabex.api.d.numerologs.select;

import lv.zentabex.api.ApiSelect;

public class MatchRowSelect extends ApiSelect
{	
	public MatchRowSelect caption()
	{ return caption(true); }
	
	public MatchRowSelect dir()
	{ return dir(true); }
	
	public MatchRowSelect name()
	{ return name(true); }
	
	public MatchRowSelect title()
	{ return title(true); }
	
	public MatchRowSelect caption(boolean enable)
	{
		if ( enable )
		{
			_fields.add("caption");
			return this;
		}
		_fields.remove("caption");
		return this;
	}
	
	public MatchRowSelect dir(boolean enable)
	{
		if ( enable )
		{
			_fields.add("dir");
			return this;
		}
		_fields.remove("dir");
		return this;
	}
	
	public MatchRowSelect name(boolean enable)
	{
		if ( enable )
		{
			_fields.add("name");
			return this;
		}
		_fields.remove("name");
		return this;
	}
	
	public MatchRowSelect title(boolean enable)
	{
		if ( enable )
		{
			_fields.add("title");
			return this;
		}
		_fields.remove("title");
		return this;
	}
	
	@Override
	public MatchRowSelect all()
	{
		super.all();
		return this;
	}
	
	@Override
	public MatchRowSelect all(boolean enable)
	{
		super.all(enable);
		return this;
	}

	/**
	 * Sets _T and _CL for this row type after super() and registers the same four names in
	 * structFields that the selectors use.
	 */
	public MatchRowSelect()
	{
		super();
		_T = 169;
		_CL = "D\\Numerologs__MatchRow";
		structFields.add("caption");
		structFields.add("dir");
		structFields.add("name");
		structFields.add("title");
	}
}
