/*
 * Request that sends one fid value under its type code and parses no response, leaving re null.
 */
package lv.zentabex.api.d.kisscam;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

public class Cancel extends ApiMethod<ApiStruct> {

	public Integer fid;

	public Cancel() {
		_T = 1445;
		_CL = "D\\Kisscam__Cancel";
	}

	@Override
	public void _re(JSONObject json) throws Exception {
		this.re = null;
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<ApiStruct> onSuccessListener) {
		this.successListener = onSuccessListener;
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		json.put("_t", _T);
		// If fid is null the key is dropped, so the request carries only the type code and
		// whatever the base toJSON adds.
		json.put("fid", fid);
		return json;
	}
}
