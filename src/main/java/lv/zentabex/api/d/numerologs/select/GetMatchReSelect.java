/*
 * Holds a chainable set of field names to request for one match result type, stored in the
 * inherited _fields collection that every selector method edits. Each of the thirteen names has a
 * no-argument method that forwards true and a boolean method that adds the name on true or removes
 * it on false, returning this either way. The constructor runs super() first and then sets _T, _CL
 * and the full structFields list, so these values are in place before any selector is called.
 */
package lv.zentabex.api.d.numerologs.select;

import lv.zentabex.api.ApiSelect;

public class GetMatchReSelect extends ApiSelect
{	
	public GetMatchReSelect free()
	{ return free(true); }
	
	public GetMatchReSelect friend()
	{ return friend(true); }
	
	public GetMatchReSelect giftsAllowed()
	{ return giftsAllowed(true); }
	
	public GetMatchReSelect giftsPaid()
	{ return giftsPaid(true); }
	
	public GetMatchReSelect matchGarigais()
	{ return matchGarigais(true); }
	
	public GetMatchReSelect matchLietiskais()
	{ return matchLietiskais(true); }
	
	public GetMatchReSelect matchPar1()
	{ return matchPar1(true); }
	
	public GetMatchReSelect matchPar2()
	{ return matchPar2(true); }
	
	public GetMatchReSelect matchRomantiskais()
	{ return matchRomantiskais(true); }
	
	public GetMatchReSelect overallMatch()
	{ return overallMatch(true); }
	
	public GetMatchReSelect paid()
	{ return paid(true); }
	
	public GetMatchReSelect user()
	{ return user(true); }
	
	public GetMatchReSelect winked()
	{ return winked(true); }
	
	/**
	 * Adds "free" to _fields when enable is true, otherwise removes it. The same add-or-remove
	 * shape is repeated for every field below, each with its own literal name.
	 */
	public GetMatchReSelect free(boolean enable)
	{
		if ( enable )
		{
			_fields.add("free");
			return this;
		}
		_fields.remove("free");
		return this;
	}
	
	public GetMatchReSelect friend(boolean enable)
	{
		if ( enable )
		{
			_fields.add("friend");
			return this;
		}
		_fields.remove("friend");
		return this;
	}
	
	public GetMatchReSelect giftsAllowed(boolean enable)
	{
		if ( enable )
		{
			_fields.add("giftsAllowed");
			return this;
		}
		_fields.remove("giftsAllowed");
		return this;
	}
	
	public GetMatchReSelect giftsPaid(boolean enable)
	{
		if ( enable )
		{
			_fields.add("giftsPaid");
			return this;
		}
		_fields.remove("giftsPaid");
		return this;
	}
	
	public GetMatchReSelect matchGarigais(boolean enable)
	{
		if ( enable )
		{
			_fields.add("matchGarigais");
			return this;
		}
		_fields.remove("matchGarigais");
		return this;
	}
	
	public GetMatchReSelect matchLietiskais(boolean enable)
	{
		if ( enable )
		{
			_fields.add("matchLietiskais");
			return this;
		}
		_fields.remove("matchLietiskais");
		return this;
	}
	
	public GetMatchReSelect matchPar1(boolean enable)
	{
		if ( enable )
		{
			_fields.add("matchPar1");
			return this;
		}
		_fields.remove("matchPar1");
		return this;
	}
	
	public GetMatchReSelect matchPar2(boolean enable)
	{
		if ( enable )
		{
			_fields.add("matchPar2");
			return this;
		}
		_fields.remove("matchPar2");
		return this;
	}
	
	public GetMatchReSelect matchRomantiskais(boolean enable)
	{
		if ( enable )
		{
			_fields.add("matchRomantiskais");
			return this;
		}
		_fields.remove("matchRomantiskais");
		return this;
	}
	
	public GetMatchReSelect overallMatch(boolean enable)
	{
		if ( enable )
		{
			_fields.add("overallMatch");
			return this;
		}
		_fields.remove("overallMatch");
		return this;
	}
	
	public GetMatchReSelect paid(boolean enable)
	{
		if ( enable )
		{
			_fields.add("paid");
			return this;
		}
		_fields.remove("paid");
		return this;
	}
	
	public GetMatchReSelect user(boolean enable)
	{
		if ( enable )
		{
			_fields.add("user");
			return this;
		}
		_fields.remove("user");
		return this;
	}
	
	public GetMatchReSelect winked(boolean enable)
	{
		if ( enable )
		{
			_fields.add("winked");
			return this;
		}
		_fields.remove("winked");
		return this;
	}
	
	/**
	 * Returns this after delegating to ApiSelect.all(), so a chain such as all().winked(false)
	 * stays typed as GetMatchReSelect.
	 */
	@Override
	public GetMatchReSelect all()
	{
		super.all();
		return this;
	}
	
	/**
	 * Forwards enable unchanged to ApiSelect.all(boolean) and returns this for the same chaining
	 * reason.
	 */
	@Override
	public GetMatchReSelect all(boolean enable)
	{
		super.all(enable);
		return this;
	}

	/**
	 * Sets _T and _CL after super(), so they override the superclass constructor's values. It then
	 * adds the thirteen names to structFields in the same order and spelling as the selector
	 * methods above.
	 */
	public GetMatchReSelect()
	{
		super();
		_T = 170;
		// The escaped backslash stores one backslash in _CL.
		_CL = "D\\Numerologs__GetMatchRe";
		structFields.add("free");
		structFields.add("friend");
		structFields.add("giftsAllowed");
		structFields.add("giftsPaid");
		structFields.add("matchGarigais");
		structFields.add("matchLietiskais");
		structFields.add("matchPar1");
		structFields.add("matchPar2");
		structFields.add("matchRomantiskais");
		structFields.add("overallMatch");
		structFields.add("paid");
		structFields.add("user");
		structFields.add("winked");
	}
}
