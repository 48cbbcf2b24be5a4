/*
 * Parses and serialises a reply holding one nullable Boolean, canInvite. Each JSON-taking
 * constructor sets _T to 1559 and then calls init. init rejects a "_t" that is present and
 * different unless noCheck is true. For such input, cast returns null instead of throwing.
 */
package lv.zentabex.api.d.balletajatips.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class canInviteRe extends ApiStruct
{
	public Boolean canInvite;
	public boolean noCheck;

	public void init(JSONObject json) throws Exception {
		if(json == null)
			return;
		// For example, {"_t":1560} throws, a JSON without "_t" passes, and noCheck true skips the
		// test.
		if(!noCheck && json.has("_t") && json.optInt("_t") != _T)
		{
			throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
		}

		canInvite = json.isNull("canInvite") ? null : json.optBoolean("canInvite");
	}
	
	public canInviteRe() {
		noCheck = false;
		_T = 1559;
		_CL = "D\\Balletajatips__canInviteRe";
	}

	public canInviteRe(JSONObject json, boolean noCheck) throws Exception {
		_T = 1559;
		_CL = "D\\Balletajatips__canInviteRe";
		// This is set before init so that the type check sees the caller's choice.
		this.noCheck = noCheck;
		init(json);
	}
	
	public canInviteRe(JSONObject json) throws Exception {
		noCheck = false;
		_T = 1559;
		_CL = "D\\Balletajatips__canInviteRe";
		init(json);
	}

	public static canInviteRe cast(JSONObject json) throws Exception
	{
		if(json != null && json.has("_t"))
		{
			if(json.optInt("_t") != 1559)
				return null;
			return new canInviteRe(json);
		}
		return null;
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		json.put("_t", _T);
		json.put("canInvite", canInvite);
		return json;
	}

}
