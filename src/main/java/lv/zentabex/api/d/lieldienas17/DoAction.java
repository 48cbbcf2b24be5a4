/*
 * Describes a request tagged 3005 with a single text parameter kw, whose reply content is not
 * kept.
 */
package lv.zentabex.api.d.lieldienas17;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

public class DoAction extends ApiMethod<ApiStruct> {
	public String kw;

	public DoAction() {
		super();
		this._T = 3005;
		this._CL = "D\\Lieldienas17__DoAction";
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<ApiStruct> listener) {
		this.successListener = listener;
	}

	@Override
	public void _re(JSONObject json) throws Exception {
		// The reply is ignored, and re is set to null whatever it contains.
		re = null;
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		json.put("_t", this._T);
		// A null kw is dropped by put, so the request then carries only the tag and the base
		// fields.
		json.put("kw", kw);
		return json;
	}
}
