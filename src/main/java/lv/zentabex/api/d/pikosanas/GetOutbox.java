/*
 * Mirrors the inbox request with type code 2708, sending the page number pg and reading the reply
 * into GetOutboxRe.
 */
package lv.zentabex.api.d.pikosanas;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.pikosanas.struct.GetOutboxRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetOutbox extends ApiMethod<GetOutboxRe> {

	public Integer pg;

	public GetOutbox() {
		this._T = 2708;
		this._CL = "D\\Pikosanas__GetOutbox";
	}


	@Override
	public void _re(JSONObject src) throws Exception {
		this.re = new GetOutboxRe(src);
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<GetOutboxRe> onSuccessListener) {
		this.successListener = onSuccessListener;
	}




	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject   json = super.toJSON();

		json.put("_t" , _T);
		// JSONObject.put drops the "pg" key when pg is null, so the request then has no page field
		// at all.
		json.put("pg",pg);

		return json;
	}

}
