/*
 * Base for the user filter requests, holding the shared fields groups, key, linksort and type that
 * toJSON writes. Subclasses call this toJSON first, add their own keys, and replace both _T and
 * the null result of _re with their own.
 */
package lv.zentabex.api.invitations;

import lv.zentabex.api.ApiMethod;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Veic lietotāju meklēšanu.
 * 
 */
public abstract class UserFilter<T> extends ApiMethod<T>
{

	/**
	 * Vai jāiegūst informācija par lietotāju grupām
	 */
	public Boolean groups;
	/**
	 * Atslēga
	 */
	public String key;
	public Boolean linksort;
	/**
	 * Tips
	 */
	public String type;

	public UserFilter()
	{
		// Subclass constructors run after this one and overwrite these values.
		this._T = 1207;
		this._CL = "Invitations__UserFilter";
	}

	@Override
	public void _re(JSONObject obj) throws Exception
	{
		// Yields no result; each subclass overrides this to parse its own reply type.
		this.re = null;
	}

	@Override
	public JSONObject toJSON() throws JSONException
	{
		JSONObject obj = super.toJSON();
		obj.put("_t", this._T);
		obj.put("groups", this.groups);
		obj.put("key", this.key);
		obj.put("linksort", this.linksort);
		obj.put("type", this.type);
		return obj;
	}

}
