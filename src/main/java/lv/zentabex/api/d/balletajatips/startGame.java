/*
 * Describes an API request that sends two Boolean flags, follow and say, and parses nothing from
 * the reply.
 */
package lv.zentabex.api.d.balletajatips;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

public class startGame extends ApiMethod<ApiStruct>
{
	public Boolean follow;
	public Boolean say;

	public startGame() {
		_T = 1547;
		_CL = "D\\Balletajatips__startGame";
	}

	@Override
	public void _re(JSONObject response) throws Exception {
		re = null;
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<ApiStruct> successListenerArg) {
		successListener = successListenerArg;
	}

	@Override
	public JSONObject toJSON() throws JSONException
	{
		JSONObject json = super.toJSON();
		json.put("_t", _T);
		// Each flag is optional: a null Boolean drops its key, so the body may hold neither flag,
		// one of them or both.
		json.put("follow", follow);
		json.put("say", say);
		return json;
	}

}
