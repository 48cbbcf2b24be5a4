/*
 * Describes an API request that sends one integer "type" and parses nothing from the reply.
 */
package lv.zentabex.api.d.bites;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

public class SendToAll extends ApiMethod<ApiStruct>
{
	public Integer type;

	public SendToAll() {
		_T = 5797;
		_CL = "D\\Bites__SendToAll";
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
		// Unlike in addStatistic, type here is an Integer, and a null value omits the key rather
		// than failing.
		json.put("type", type);
		return json;
	}

}
