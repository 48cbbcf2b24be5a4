/*
 * Parameterless request whose toJSON adds only "_t" to what the superclass writes. _re parses the
 * given JSON into a Collected, whose items map accepts either an object or an array.
 */
package lv.zentabex.api.d.donats;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.donats.struct.Collected;

import org.json.JSONException;
import org.json.JSONObject;

public class GetCollected extends ApiMethod<Collected> {
	public GetCollected() {
		_T  = 4866;
		_CL = "D\\Donats__GetCollected";
	}

	@Override
	public void _re(JSONObject json) throws Exception {
		re = new Collected(json);
	}
    
	@Override
	public void setOnSuccessListener(OnSuccessListener<Collected> listener) {
		successListener  = listener;
	}
    
	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		json.put("_t"     , _T);
		return json;
	}
}
