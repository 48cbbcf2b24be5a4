/*
 * Parameterless request that adds only "_t" to what the superclass writes; _re parses the given
 * JSON into a ShareRe, whose url stays null when the key is absent or null.
 */
package lv.zentabex.api.d.donats;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.donats.struct.ShareRe;

import org.json.JSONException;
import org.json.JSONObject;

public class Share extends ApiMethod<ShareRe> {
	public Share() {
		_T  = 4870;
		_CL = "D\\Donats__Share";
	}

	@Override
	public void _re(JSONObject json) throws Exception {
		re = new ShareRe(json);
	}
    
	@Override
	public void setOnSuccessListener(OnSuccessListener<ShareRe> listener) {
		successListener  = listener;
	}
    
	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		json.put("_t"     , _T);
		return json;
	}
}
