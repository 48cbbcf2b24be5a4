/*
 * Holds one AutoItem under the key "auto" in an event tagged with type code 2596, converting it
 * from and to JSON. Each parsing constructor calls Base's init, assigns _T, then runs this class's
 * init, so the tag check compares against 2596.
 */
package lv.zentabex.api.say.events.struct;

import lv.zentabex.api.groups.struct.AutoItem;

import org.json.JSONException;
import org.json.JSONObject;

public class GroupsAuto extends Base
{
	public AutoItem auto;
	
	public boolean noCheck = false;
	public GroupsAuto(JSONObject values, boolean noCheck) throws Exception
	{
		super.noCheck = true;
		super.init(values);
		this._T = 2596;
		this._CL = "Say\\Events__GroupsAuto";
		this.noCheck = noCheck;
		init(values);
	}

	public GroupsAuto() {
		super();
		this._T = 2596;
		this._CL = "Say\\Events__GroupsAuto";
	}

	public GroupsAuto(JSONObject values) throws Exception
	{
		super.noCheck = true;
		super.init(values);
		this._T = 2596;
		this._CL = "Say\\Events__GroupsAuto";
		init(values);
	}

	/**
	 * Returns null instead of throwing when the tag is missing or not 2596; for example {"_t":
	 * 2374} gives null here.
	 */
	public static GroupsAuto cast(JSONObject values) throws Exception
	{

		if (values == null || !values.has("_t"))
			return null;
		if (values.optInt("_t") != 2596)
			return null;
		return new GroupsAuto(values);
	}

	@Override
	public void init(JSONObject values) throws Exception
	{
		if (values != null)
		{
			if (!noCheck) 
			{
				if (values.has("_t") && values.optInt("_t") != this._T)
					throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");
			}
			
			if (values.has("auto") && !values.isNull("auto"))
				this.auto = new AutoItem(values.optJSONObject("auto"));

		}
	}

	@Override
	public JSONObject toJSON() throws JSONException
	{
		JSONObject ret = super.toJSON();
		ret.put("_t", this._T);

		// put with null removes "auto", so an object with no item serialises without that key.
		if (this.auto == null)
			ret.put("auto", this.auto);
		else
			ret.put("auto", this.auto.toJSON());

		return ret;
	}
}
