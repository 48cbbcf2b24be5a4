/*
 * Describes one API request that carries a single "type" string. Its toJSON adds "_t" and "type"
 * to the base JSON, and _re reads nothing from the reply.
 */
package lv.zentabex.api.d.balletajatips;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

public class addStatistic extends ApiMethod<ApiStruct>
{
	public String type;

	public addStatistic() {
		_T = 1600;
		_CL = "D\\Balletajatips__addStatistic";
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
		// A null type leaves the key out, because org.json drops a mapping whose value is null.
		json.put("type", type);
		return json;
	}

}
