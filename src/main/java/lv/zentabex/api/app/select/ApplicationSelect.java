/*
 * Assembles, through chained calls, a set of field names to request. Each no-argument method, such
 * as title(), calls its boolean form with true. The boolean form adds its exact name to the
 * inherited _fields when the flag is true, removes it when false, and then returns this. The
 * constructor lists the same eighteen names in structFields. The all overrides defer to ApiSelect
 * but keep the ApplicationSelect return type so chaining can continue.
 */
package lv.zentabex.api.app.select;

import lv.zentabex.api.ApiSelect;

public class ApplicationSelect extends ApiSelect{
	
	
	/**
	 * Every method in this group, down to updates(), selects its field by delegating with true, so
	 * the selection logic lives only in the boolean forms below.
	 */
	public ApplicationSelect author()
	{
		return this.author(true);
	}
	public ApplicationSelect closedDate()
	{
		return this.closedDate(true);
	}
	public ApplicationSelect closedText()
	{
		return this.closedText(true);
	}
	public ApplicationSelect description()
	{
		return this.description(true);
	}
	public ApplicationSelect fullDescription()
	{
		return this.fullDescription(true);
	}
	public ApplicationSelect id()
	{
		return this.id(true);
	}
	public ApplicationSelect image()
	{
		return this.image(true);
	}
	public ApplicationSelect imgLarge()
	{
		return this.imgLarge(true);
	}
	public ApplicationSelect isRestricted()
	{
		return this.isRestricted(true);
	}
	public ApplicationSelect online()
	{
		return this.online(true);
	}
	public ApplicationSelect online_opa()
	{
		return this.online_opa(true);
	}
	public ApplicationSelect opa_preview()
	{
		return this.opa_preview(true);
	}
	public ApplicationSelect opa_spotlight()
	{
		return this.opa_spotlight(true);
	}
	public ApplicationSelect playUrl()
	{
		return this.playUrl(true);
	}
	public ApplicationSelect screenshots()
	{
		return this.screenshots(true);
	}
	public ApplicationSelect title()
	{
		return this.title(true);
	}
	public ApplicationSelect type()
	{
		return this.type(true);
	}
	public ApplicationSelect updates()
	{
		return this.updates(true);
	}
	
	/**
	 * Keep this literal identical to the matching structFields entry in the constructor, as every
	 * toggle here does; a call of author(false) removes "author" from _fields.
	 */
	public ApplicationSelect author(boolean select)
	{
		if(select)
		{
			_fields.add("author");
			return this;
		}
		else
		{
			_fields.remove("author");
			return this;
		}
	}
	public ApplicationSelect closedDate(boolean select)
	{
		if(select)
		{
			_fields.add("closedDate");
			return this;
		}
		else
		{
			_fields.remove("closedDate");
			return this;
		}
	}
	public ApplicationSelect closedText(boolean select)
	{
		if(select)
		{
			_fields.add("closedText");
			return this;
		}
		else
		{
			_fields.remove("closedText");
			return this;
		}
	}
	public ApplicationSelect description(boolean select)
	{
		if(select)
		{
			_fields.add("description");
			return this;
		}
		else
		{
			_fields.remove("description");
			return this;
		}
	}
	public ApplicationSelect fullDescription(boolean select)
	{
		if(select)
		{
			_fields.add("fullDescription");
			return this;
		}
		else
		{
			_fields.remove("fullDescription");
			return this;
		}
	}
	public ApplicationSelect id(boolean select)
	{
		if(select)
		{
			_fields.add("id");
			return this;
		}
		else
		{
			_fields.remove("id");
			return this;
		}
	}
	public ApplicationSelect image(boolean select)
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
	public ApplicationSelect imgLarge(boolean select)
	{
		if(select)
		{
			_fields.add("imgLarge");
			return this;
		}
		else
		{
			_fields.remove("imgLarge");
			return this;
		}
	}
	public ApplicationSelect isRestricted(boolean select)
	{
		if(select)
		{
			_fields.add("isRestricted");
			return this;
		}
		else
		{
			_fields.remove("isRestricted");
			return this;
		}
	}
	public ApplicationSelect online(boolean select)
	{
		if(select)
		{
			_fields.add("online");
			return this;
		}
		else
		{
			_fields.remove("online");
			return this;
		}
	}
	/**
	 * Names with underscores, such as online_opa, are stored exactly as written. Changing the
	 * spelling here without changing it in the constructor would split the two lists.
	 */
	public ApplicationSelect online_opa(boolean select)
	{
		if(select)
		{
			_fields.add("online_opa");
			return this;
		}
		else
		{
			_fields.remove("online_opa");
			return this;
		}
	}
	public ApplicationSelect opa_preview(boolean select)
	{
		if(select)
		{
			_fields.add("opa_preview");
			return this;
		}
		else
		{
			_fields.remove("opa_preview");
			return this;
		}
	}
	public ApplicationSelect opa_spotlight(boolean select)
	{
		if(select)
		{
			_fields.add("opa_spotlight");
			return this;
		}
		else
		{
			_fields.remove("opa_spotlight");
			return this;
		}
	}
	public ApplicationSelect playUrl(boolean select)
	{
		if(select)
		{
			_fields.add("playUrl");
			return this;
		}
		else
		{
			_fields.remove("playUrl");
			return this;
		}
	}
	public ApplicationSelect screenshots(boolean select)
	{
		if(select)
		{
			_fields.add("screenshots");
			return this;
		}
		else
		{
			_fields.remove("screenshots");
			return this;
		}
	}
	public ApplicationSelect title(boolean select)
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
	public ApplicationSelect type(boolean select)
	{
		if(select)
		{
			_fields.add("type");
			return this;
		}
		else
		{
			_fields.remove("type");
			return this;
		}
	}
	/**
	 * This is the last toggle. A new field needs a no-argument shortcut, a boolean form like this
	 * one and a structFields entry in the constructor.
	 */
	public ApplicationSelect updates(boolean select)
	{
		if(select)
		{
			_fields.add("updates");
			return this;
		}
		else
		{
			_fields.remove("updates");
			return this;
		}
	}
	
	/**
	 * Only the return type changes, so after all() the caller can keep chaining ApplicationSelect
	 * toggles such as title(false); ApiSelect does the actual work.
	 */
	@Override
	public ApplicationSelect all()
	{
		super.all();
		return this;
	}
	/**
	 * Passes select straight to ApiSelect.all(boolean) and returns this rather than the superclass
	 * result.
	 */
	@Override
	public ApplicationSelect all(boolean select)
	{
		super.all(select);
		return this;
	}

	/**
	 * Sets this class's _T and _CL values and records in structFields the eighteen names the
	 * toggles use, in the same order as the methods above.
	 */
	public ApplicationSelect() 
	{
		this._T = 338;
		this._CL = "App__Application";
		this.structFields.add("author");
		this.structFields.add("closedDate");
		this.structFields.add("closedText");
		this.structFields.add("description");
		this.structFields.add("fullDescription");
		this.structFields.add("id");
		this.structFields.add("image");
		this.structFields.add("imgLarge");
		this.structFields.add("isRestricted");
		this.structFields.add("online");
		this.structFields.add("online_opa");
		this.structFields.add("opa_preview");
		this.structFields.add("opa_spotlight");
		this.structFields.add("playUrl");
		this.structFields.add("screenshots");
		this.structFields.add("title");
		this.structFields.add("type");
		this.structFields.add("updates");
		
	}
	
}
