/*
 * Builds a chainable choice of named fields for one result type by adding or removing string names
 * in the inherited _fields collection. Its constructor fixes the inherited _T, _CL and
 * structFields values for that type. Each of the sixteen names has a pair of methods: the
 * no-argument form passes true to the boolean form, which adds the name when true, removes it when
 * false, then returns this. Because every method returns this as GetDescriptionsReSelect, calls
 * can be chained in any order, and the overridden all methods keep that chain typed to this class.
 */
package lv.zentabex.api.d.numerologs.select;

import lv.zentabex.api.ApiSelect;

public class GetDescriptionsReSelect extends ApiSelect
{	
	/**
	 * Shortcut that selects the field. Like every no-argument selector below, it only forwards
	 * true to its boolean overload, so any change to how selection works belongs in the overload.
	 */
	public GetDescriptionsReSelect aktivie()
	{ return aktivie(true); }
	
	public GetDescriptionsReSelect apzina_gar()
	{ return apzina_gar(true); }
	
	public GetDescriptionsReSelect apzina_liet()
	{ return apzina_liet(true); }
	
	public GetDescriptionsReSelect apzina_rom()
	{ return apzina_rom(true); }
	
	public GetDescriptionsReSelect energy()
	{ return energy(true); }
	
	public GetDescriptionsReSelect karma_gar()
	{ return karma_gar(true); }
	
	public GetDescriptionsReSelect karma_liet()
	{ return karma_liet(true); }
	
	public GetDescriptionsReSelect karma_rom()
	{ return karma_rom(true); }
	
	public GetDescriptionsReSelect kvadrats()
	{ return kvadrats(true); }
	
	public GetDescriptionsReSelect merkis()
	{ return merkis(true); }
	
	public GetDescriptionsReSelect paid()
	{ return paid(true); }
	
	public GetDescriptionsReSelect vards_gar()
	{ return vards_gar(true); }
	
	public GetDescriptionsReSelect vards_lidzsk()
	{ return vards_lidzsk(true); }
	
	public GetDescriptionsReSelect vards_liet()
	{ return vards_liet(true); }
	
	public GetDescriptionsReSelect vards_patsk()
	{ return vards_patsk(true); }
	
	public GetDescriptionsReSelect vards_rom()
	{ return vards_rom(true); }
	
	/**
	 * Passing true adds the literal name to _fields and passing false removes it. Both branches
	 * return this, so the call can sit in a chain such as aktivie().energy(false).
	 */
	public GetDescriptionsReSelect aktivie(boolean enable)
	{
		if ( enable )
		{
			_fields.add("aktivie");
			return this;
		}
		// Reached only when enable is false. The removal uses the same literal as the add above,
		// so the two strings must be edited together.
		_fields.remove("aktivie");
		return this;
	}
	
	public GetDescriptionsReSelect apzina_gar(boolean enable)
	{
		if ( enable )
		{
			_fields.add("apzina_gar");
			return this;
		}
		_fields.remove("apzina_gar");
		return this;
	}
	
	public GetDescriptionsReSelect apzina_liet(boolean enable)
	{
		if ( enable )
		{
			_fields.add("apzina_liet");
			return this;
		}
		_fields.remove("apzina_liet");
		return this;
	}
	
	public GetDescriptionsReSelect apzina_rom(boolean enable)
	{
		if ( enable )
		{
			_fields.add("apzina_rom");
			return this;
		}
		_fields.remove("apzina_rom");
		return this;
	}
	
	public GetDescriptionsReSelect energy(boolean enable)
	{
		if ( enable )
		{
			_fields.add("energy");
			return this;
		}
		_fields.remove("energy");
		return this;
	}
	
	public GetDescriptionsReSelect karma_gar(boolean enable)
	{
		if ( enable )
		{
			_fields.add("karma_gar");
			return this;
		}
		_fields.remove("karma_gar");
		return this;
	}
	
	public GetDescriptionsReSelect karma_liet(boolean enable)
	{
		if ( enable )
		{
			_fields.add("karma_liet");
			return this;
		}
		_fields.remove("karma_liet");
		return this;
	}
	
	public GetDescriptionsReSelect karma_rom(boolean enable)
	{
		if ( enable )
		{
			_fields.add("karma_rom");
			return this;
		}
		_fields.remove("karma_rom");
		return this;
	}
	
	public GetDescriptionsReSelect kvadrats(boolean enable)
	{
		if ( enable )
		{
			_fields.add("kvadrats");
			return this;
		}
		_fields.remove("kvadrats");
		return this;
	}
	
	public GetDescriptionsReSelect merkis(boolean enable)
	{
		if ( enable )
		{
			_fields.add("merkis");
			return this;
		}
		_fields.remove("merkis");
		return this;
	}
	
	public GetDescriptionsReSelect paid(boolean enable)
	{
		if ( enable )
		{
			_fields.add("paid");
			return this;
		}
		_fields.remove("paid");
		return this;
	}
	
	public GetDescriptionsReSelect vards_gar(boolean enable)
	{
		if ( enable )
		{
			_fields.add("vards_gar");
			return this;
		}
		_fields.remove("vards_gar");
		return this;
	}
	
	public GetDescriptionsReSelect vards_lidzsk(boolean enable)
	{
		if ( enable )
		{
			_fields.add("vards_lidzsk");
			return this;
		}
		_fields.remove("vards_lidzsk");
		return this;
	}
	
	public GetDescriptionsReSelect vards_liet(boolean enable)
	{
		if ( enable )
		{
			_fields.add("vards_liet");
			return this;
		}
		_fields.remove("vards_liet");
		return this;
	}
	
	public GetDescriptionsReSelect vards_patsk(boolean enable)
	{
		if ( enable )
		{
			_fields.add("vards_patsk");
			return this;
		}
		_fields.remove("vards_patsk");
		return this;
	}
	
	public GetDescriptionsReSelect vards_rom(boolean enable)
	{
		if ( enable )
		{
			_fields.add("vards_rom");
			return this;
		}
		_fields.remove("vards_rom");
		return this;
	}
	
	/**
	 * Overridden only to narrow the return type. ApiSelect.all() does the work, and returning this
	 * keeps chains such as all().paid(false) typed as GetDescriptionsReSelect.
	 */
	@Override
	public GetDescriptionsReSelect all()
	{
		super.all();
		return this;
	}
	
	@Override
	public GetDescriptionsReSelect all(boolean enable)
	{
		super.all(enable);
		return this;
	}

	/**
	 * Sets the per-type values after super(), so they replace whatever ApiSelect's constructor
	 * left in _T and _CL. It then lists all sixteen field names in structFields, in the same order
	 * as the selector methods. Each string here matches the literal used by one add/remove pair,
	 * so a renamed field must change in both places.
	 */
	public GetDescriptionsReSelect()
	{
		super();
		_T = 179;
		// The doubled backslash is a Java escape, so the stored string holds a single backslash
		// between D and Numerologs.
		_CL = "D\\Numerologs__GetDescriptionsRe";
		structFields.add("aktivie");
		structFields.add("apzina_gar");
		structFields.add("apzina_liet");
		structFields.add("apzina_rom");
		structFields.add("energy");
		structFields.add("karma_gar");
		structFields.add("karma_liet");
		structFields.add("karma_rom");
		structFields.add("kvadrats");
		structFields.add("merkis");
		structFields.add("paid");
		structFields.add("vards_gar");
		structFields.add("vards_lidzsk");
		structFields.add("vards_liet");
		structFields.add("vards_patsk");
		structFields.add("vards_rom");
	}
}
