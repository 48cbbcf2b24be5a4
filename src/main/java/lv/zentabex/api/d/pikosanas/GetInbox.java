/*
 * Defines a paged request with type code 2706: pg is sent in the body, and the reply is parsed
 * into GetInboxRe.
 */
package lv.zentabex.api.d.pikosanas;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.pikosanas.struct.GetInboxRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetInbox extends ApiMethod<GetInboxRe> {

	/**
	 * Page selector written as "pg"; if it is left null, the key is omitted from the request.
	 */
	public Integer pg;

	public GetInbox() {
		this._T = 2706;
		this._CL = "D\\Pikosanas__GetInbox";
	}


	@Override
	public void _re(JSONObject src) throws Exception {
		this.re = new GetInboxRe(src);
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<GetInboxRe> onSuccessListener) {
		this.successListener = onSuccessListener;
	}



	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject   json = super.toJSON();

		json.put("_t" , _T);
		json.put("pg",pg);

		return json;
	}

}
