/*
 * Request for a page of the overall ranking that sends pg and its type code. The reply is parsed
 * into a Top and passed to the success listener.
 */
package lv.zentabex.api.d.hokejs2021;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.hokejs2021.struct.Top;

import org.json.JSONException;
import org.json.JSONObject;

public class GetGlobalTop extends ApiMethod<Top> {
	public Integer pg;

	public GetGlobalTop() {
		_T = 0x156e;
		_CL = "D\\Hokejs2021__GetGlobalTop";
	}

	@Override
	public void _re(JSONObject obj) throws Exception {
		// Top's constructor throws when the reply carries another "_t".
		this.re = new Top(obj);
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<Top> listener) {
		this.successListener = listener;
	}

	public JSONObject toJSON() throws JSONException  {
		JSONObject res = super.toJSON();
		res.put("_t", this._T);
		// A null pg is dropped by org.json's put rather than sent as null.
		res.put("pg", this.pg);
		return res;
	}

}
