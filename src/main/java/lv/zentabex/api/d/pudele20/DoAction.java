/*
 * Request tagged 4888 that sends one string field, kw, and discards the reply. _re ignores the
 * JSON and leaves re null, so no result object is built from the response.
 */
package lv.zentabex.api.d.pudele20;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

public class DoAction extends ApiMethod<ApiStruct> {

	public String kw;

	public DoAction()
	{
		super();
		_T = 4888;
		_CL = "D\\Pudele20__DoAction";
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject o = super.toJSON();
		o.put("_t", _T);
		// A null kw is left out of the request, since org.json drops null values.
		o.put("kw", kw);
		return o;
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<ApiStruct> successListener) {
		this.successListener = successListener;
	}

	@Override
	public void _re(JSONObject jo) throws Exception {
		re = null;
	}
}
