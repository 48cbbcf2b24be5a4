/*
 * Request that writes its type number as "_t" plus the kw field. _re stores no result, so re is
 * null after any response.
 */
package lv.zentabex.api.d.pasts16;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

public class DoAction extends ApiMethod<ApiStruct> {
	public String kw;

	public DoAction() {
		_T = 2636;
		_CL = "D\\Pasts16__DoAction";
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
		// org.json's put removes the key when the value is null, so a null kw is simply left out.
		json.put("kw", kw);
		return json;
	}
}
