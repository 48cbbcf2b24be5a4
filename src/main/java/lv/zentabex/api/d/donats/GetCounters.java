/*
 * Request with one optional string, from, which toJSON writes beside "_t"; _re turns the given
 * JSON into a Counters object stored in re.
 */
package lv.zentabex.api.d.donats;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.donats.struct.Counters;

import org.json.JSONException;
import org.json.JSONObject;

public class GetCounters extends ApiMethod<Counters> {
	public GetCounters() {
		_T  = 4867;
		_CL = "D\\Donats__GetCounters";
	}

	@Nullable
	public String   from;

	@Override
	public void _re(JSONObject json) throws Exception {
		re = new Counters(json);
	}
    
	@Override
	public void setOnSuccessListener(OnSuccessListener<Counters> listener) {
		successListener  = listener;
	}
    
	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		json.put("_t"     , _T);
		// When from is null the key is left out, because org.json's put removes a key when given a
		// null value.
		json.put("from"   , from);
		return json;
	}
}
