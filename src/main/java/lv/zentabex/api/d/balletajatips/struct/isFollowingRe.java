/*
 * Holds the parsed reply with two nullable Booleans, follow and say. Each parsing constructor
 * calls init, which rejects a JSON whose "_t" is present and not 1599 unless noCheck is set.
 */
package lv.zentabex.api.d.balletajatips.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class isFollowingRe extends ApiStruct
{
	public Boolean follow;
	public Boolean say;
	public boolean noCheck;

	public void init(JSONObject json) throws Exception {
		if(json == null)
			return;
		if(!noCheck && json.has("_t") && json.optInt("_t") != _T)
		{
			throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
		}

		// A missing or JSON-null key leaves the field null. Any other value goes through
		// optBoolean, which gives false for a value it cannot read as a boolean.
		follow = json.isNull("follow") ? null : json.optBoolean("follow");
		say = json.isNull("say") ? null : json.optBoolean("say");
	}
	
	public isFollowingRe() {
		noCheck = false;
		_T = 1599;
		_CL = "D\\Balletajatips__isFollowingRe";
	}

	public isFollowingRe(JSONObject json, boolean noCheck) throws Exception {
		_T = 1599;
		_CL = "D\\Balletajatips__isFollowingRe";
		// This is assigned before init; otherwise the check would run with the default false.
		this.noCheck = noCheck;
		init(json);
	}
	
	public isFollowingRe(JSONObject json) throws Exception {
		noCheck = false;
		_T = 1599;
		_CL = "D\\Balletajatips__isFollowingRe";
		init(json);
	}

	public static isFollowingRe cast(JSONObject json) throws Exception
	{
		if(json != null && json.has("_t"))
		{
			if(json.optInt("_t") != 1599)
				return null;
			return new isFollowingRe(json);
		}
		return null;
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		json.put("_t", _T);
		json.put("follow", follow);
		json.put("say", say);
		return json;
	}

}
