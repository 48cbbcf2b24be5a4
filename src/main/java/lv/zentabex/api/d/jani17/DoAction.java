/*
 * Describes a request tagged 3197 carrying one optional kw string; its response is discarded,
 * since _re always leaves re null.
 */
package lv.zentabex.api.d.jani17;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

public class DoAction extends ApiMethod<ApiStruct> {

	public String kw;

	public DoAction() {
		super();
		_T = 3197;
		_CL = "D\\Jani17__DoAction";

	}

	@Override
	public void _re(JSONObject json) throws Exception {
		re = null;
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<ApiStruct> listener) {
		this.successListener = listener;
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		json.put("_t", _T);
		// put removes the key for a null value, so an unset kw is left out of the request.
		json.put("kw", kw);
		return json;
	}

}
