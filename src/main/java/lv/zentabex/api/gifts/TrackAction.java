/*
 * Sends a keyword with the type code and ignores the reply: _re drops the JSON and leaves re null,
 * so no ApiStruct is parsed.
 */
package lv.zentabex.api.gifts;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * EMPTY STRUCT<br>
 * the response is not parsed
 * <br><br>
 * Method response class: {@link ApiStruct}
 */
public class TrackAction extends ApiMethod<ApiStruct> {
	public String kw;

	public TrackAction()
	{
		_T = 3230;
		_CL = "Gifts__TrackAction";
	}

	@Override
	public void _re(JSONObject main) throws Exception {
		// The reply body is ignored and re is set to null rather than to a parsed object, so any
		// code that reads re must handle null.
		re = null;
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<ApiStruct> successListener){
		this.successListener = successListener;
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject jo = super.toJSON();
		jo.put("_t", _T);
		jo.put("kw", kw);

		return jo;
	}
}
