/*
 * Wraps one user in a list entry with type code 2437, converting it from and to JSON. It extends
 * ApiStruct directly, so its constructors set _T and _CL and then run init without a parent init
 * step.
 */
package lv.zentabex.api.say.events.struct;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.users.struct.UserDefault;

import org.json.JSONException;
import org.json.JSONObject;

public class GroupsMemberItem extends ApiStruct
{
	public UserDefault user;
	
	public boolean noCheck = false;
	public GroupsMemberItem(JSONObject values, boolean noCheck) throws Exception
	{
		super();
		this._T = 2437;
		this._CL = "Say\\Events__GroupsMemberItem";
		this.noCheck = noCheck;
		init(values);
	}

	public GroupsMemberItem() {
		super();
		this._T = 2437;
		this._CL = "Say\\Events__GroupsMemberItem";
	}

	public GroupsMemberItem(JSONObject values) throws Exception
	{
		super();
		this._T = 2437;
		this._CL = "Say\\Events__GroupsMemberItem";
		init(values);
	}

	public static GroupsMemberItem cast(JSONObject values) throws Exception
	{

		if (values == null || !values.has("_t"))
			return null;
		if (values.optInt("_t") != 2437)
			return null;
		return new GroupsMemberItem(values);
	}

	public void init(JSONObject values) throws Exception
	{
		if (values != null)
		{
			if (!noCheck) 
			{
				if (values.has("_t") && values.optInt("_t") != this._T)
					throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");
			}
			
			if (values.has("user") && !values.isNull("user"))
				this.user = new UserDefault(values.optJSONObject("user"));

		}
	}

	@Override
	public JSONObject toJSON() throws JSONException
	{
		JSONObject ret = super.toJSON();
		ret.put("_t", this._T);

		// A null user drops the "user" key, since put removes keys given null.
		if (this.user == null)
			ret.put("user", this.user);
		else
			ret.put("user", this.user.toJSON());

		return ret;
	}
}
