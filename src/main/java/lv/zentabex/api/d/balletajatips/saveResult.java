/*
 * Describes an API request that sends one "result" integer and parses nothing from the reply,
 * since _re assigns null.
 */
package lv.zentabex.api.d.balletajatips;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

public class saveResult extends ApiMethod<ApiStruct>
{
	public Integer result;

	public saveResult() {
		_T = 1548;
		_CL = "D\\Balletajatips__saveResult";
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
		// If result is null the "result" key is absent from the request, because org.json removes
		// null-valued mappings.
		json.put("result", result);
		return json;
	}

}
