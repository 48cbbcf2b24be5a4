/*
 * Builds a field selection for the record tagged 954, the same tag and class string that TopResult
 * uses. The constructor registers the four field names game, results, userPlace and userPoints in
 * structFields. Each chained method adds or removes one of those names in the inherited _fields
 * collection and returns this, so calls can be strung together.
 */
package lv.zentabex.api.d.manadziesma.select;

import lv.zentabex.api.ApiSelect;

public class TopResultSelect extends ApiSelect 
{
	public TopResultSelect game()
	{
		return this.game(true);
	}

	public TopResultSelect results()
	{
		return this.results(true);
	}

	public TopResultSelect userPlace()
	{
		return this.userPlace(true);
	}

	public TopResultSelect userPoints()
	{
		return this.userPoints(true);
	}

	/**
	 * Passing true adds the name and false removes it; the no-argument forms above pass true.
	 */
	public TopResultSelect game(boolean add)
	{
		if ( add ) {
			this._fields.add("game");
			return this;
		}
		this._fields.remove("game");
		return this;
	}

	public TopResultSelect results(boolean add)
	{
		if ( add ) {
			this._fields.add("results");
			return this;
		}
		this._fields.remove("results");
		return this;
	}

	public TopResultSelect userPlace(boolean add)
	{
		if ( add ) {
			this._fields.add("userPlace");
			return this;
		}
		this._fields.remove("userPlace");
		return this;
	}

	public TopResultSelect userPoints(boolean add)
	{
		if ( add ) {
			this._fields.add("userPoints");
			return this;
		}
		this._fields.remove("userPoints");
		return this;
	}

	/**
	 * Both all() overrides just delegate to the parent and return this, so a chain keeps
	 * TopResultSelect's own methods after all().
	 */
	@Override
	public TopResultSelect all()
	{
		super.all();
		return this;
	}

	@Override
	public TopResultSelect all(boolean add)
	{
		super.all(add);
		return this;
	}


	public TopResultSelect()
	{
		this._T = 954;
		this._CL = "D\\Manadziesma__TopResult";
		this.structFields.add("game");
		this.structFields.add("results");
		this.structFields.add("userPlace");
		this.structFields.add("userPoints");
	}

}
