/*
 * Builds a field choice over four names: count, pg, pgs and users. Each no-argument method
 * forwards true to its boolean form. That form adds the name to, or removes it from, the inherited
 * _fields and returns this, so calls such as users().count(false) chain.
 */
package lv.zentabex.api.app.select;

import lv.zentabex.api.ApiSelect;

public class PlayersReSelect extends ApiSelect{
	
	
	public PlayersReSelect count()
	{
		return this.count(true);
	}
	public PlayersReSelect pg()
	{
		return this.pg(true);
	}
	public PlayersReSelect pgs()
	{
		return this.pgs(true);
	}
	public PlayersReSelect users()
	{
		return this.users(true);
	}
	public PlayersReSelect count(boolean select)
	{
		if(select)
		{
			_fields.add("count");
			return this;
		}
		else
		{
			_fields.remove("count");
			return this;
		}
	}
	public PlayersReSelect pg(boolean select)
	{
		if(select)
		{
			_fields.add("pg");
			return this;
		}
		else
		{
			_fields.remove("pg");
			return this;
		}
	}
	/**
	 * pgs is a separate name from pg, and each toggle touches only its own literal.
	 */
	public PlayersReSelect pgs(boolean select)
	{
		if(select)
		{
			_fields.add("pgs");
			return this;
		}
		else
		{
			_fields.remove("pgs");
			return this;
		}
	}
	public PlayersReSelect users(boolean select)
	{
		if(select)
		{
			_fields.add("users");
			return this;
		}
		else
		{
			_fields.remove("users");
			return this;
		}
	}

	
	@Override
	public PlayersReSelect all()
	{
		super.all();
		return this;
	}
	@Override
	public PlayersReSelect all(boolean select)
	{
		super.all(select);
		return this;
	}

	/**
	 * All four toggle names are listed in structFields in the same order as the methods.
	 */
	public PlayersReSelect() 
	{
		this._T = 289;
		this._CL = "App__PlayersRe";
		this.structFields.add("count");
		this.structFields.add("pg");
		this.structFields.add("pgs");
		this.structFields.add("users");
		
	}
	
}
