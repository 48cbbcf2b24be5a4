/*
 * Lets a caller pick the intuicjia and main fields of one result type. Each no-argument method
 * passes true to its boolean overload, which adds the name to the inherited _fields when true and
 * removes it when false, returning this for chaining.
 */
package lv.zentabex.api.d.numerologs.select;

import lv.zentabex.api.ApiSelect;

public class GetInfologs2ReSelect extends ApiSelect
{	
	public GetInfologs2ReSelect intuicjia()
	{ return intuicjia(true); }
	
	public GetInfologs2ReSelect main()
	{ return main(true); }
	
	public GetInfologs2ReSelect intuicjia(boolean enable)
	{
		if ( enable )
		{
			_fields.add("intuicjia");
			return this;
		}
		_fields.remove("intuicjia");
		return this;
	}
	
	public GetInfologs2ReSelect main(boolean enable)
	{
		if ( enable )
		{
			_fields.add("main");
			return this;
		}
		_fields.remove("main");
		return this;
	}
	
	@Override
	public GetInfologs2ReSelect all()
	{
		super.all();
		return this;
	}
	
	@Override
	public GetInfologs2ReSelect all(boolean enable)
	{
		super.all(enable);
		return this;
	}

	/**
	 * Registers both field names in structFields, using the same literals that the selectors add
	 * and remove.
	 */
	public GetInfologs2ReSelect()
	{
		super();
		_T = 205;
		_CL = "D\\Numerologs__GetInfologs2Re";
		structFields.add("intuicjia");
		structFields.add("main");
	}
}
