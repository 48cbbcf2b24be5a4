/*
 * Defines a request with type code 2715 that sends one string, kw, and drops whatever the reply
 * holds, leaving re null.
 */
package lv.zentabex.api.d.pikosanas;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

public class DoAction extends ApiMethod<ApiStruct> {

	public String kw;

	public DoAction() {
		this._T = 2715;
		this._CL = "D\\Pikosanas__DoAction";
	}


	@Override
	public void _re(JSONObject src) throws Exception {
		this.re = null;
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<ApiStruct> onSuccessListener) {
		this.successListener = onSuccessListener;
	}



	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject   json = super.toJSON();

		json.put("_t" , _T);
		// A null kw removes the key rather than sending a JSON null.
		json.put("kw",kw);

		return json;
	}

}
