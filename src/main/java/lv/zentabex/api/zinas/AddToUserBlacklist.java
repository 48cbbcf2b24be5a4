/*
 * Builds a request carrying the keyword kw, with "_t" set to 4430, and _re turns the JSON reply
 * into a Status.
 */
package lv.zentabex.api.zinas;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

public class AddToUserBlacklist extends ApiMethod<lv.zentabex.api.base.struct.Status> {

	public AddToUserBlacklist() { _T = 4430; _CL = "Zinas__AddToUserBlacklist"; }

	public String kw;//Keyword

	@Override
	public void _re(JSONObject j) throws Exception {
		this.re = new lv.zentabex.api.base.struct.Status(j);
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<lv.zentabex.api.base.struct.Status> l) {
		successListener = l;
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject result = super.toJSON();
		result.put("_t", _T);
		// A null kw is put as null, which org.json drops, so the key is left out of the request.
		result.put("kw", kw);
		return result;
	}

}
