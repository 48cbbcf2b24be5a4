/*
 * Paged request: count and pg are copied into the JSON beside "_t", and _re parses the given JSON
 * into a Forest holding a list of ForestCreature entries.
 */
package lv.zentabex.api.d.donats;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.donats.struct.Forest;

import org.json.JSONException;
import org.json.JSONObject;

public class GetForest extends ApiMethod<Forest> {
	public Integer  count;
	public Integer  pg;

	public GetForest() {
		_T  = 4868;
		_CL = "D\\Donats__GetForest";
	}

	@Override
	public void _re(JSONObject json) throws Exception {
		re = new Forest(json);
	}
    
	@Override
	public void setOnSuccessListener(OnSuccessListener<Forest> listener) {
		successListener  = listener;
	}
    
	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		json.put("_t"     , _T);
		// Either Integer left null is omitted from the output rather than sent as JSON null.
		json.put("count"  , count);
		json.put("pg"     , pg);
		return json;
	}
}
