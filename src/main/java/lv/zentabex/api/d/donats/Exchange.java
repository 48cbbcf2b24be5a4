/*
 * Request holding only itemId, which toJSON writes with its _T under "_t". _re parses the given
 * JSON into the same CollectRe type that Collect produces, so both requests share one result
 * structure.
 */
package lv.zentabex.api.d.donats;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.donats.struct.CollectRe;

import org.json.JSONException;
import org.json.JSONObject;

public class Exchange extends ApiMethod<CollectRe> {
	public Integer  itemId;

	public Exchange() {
		_T  = 4863;
		_CL = "D\\Donats__Exchange";
	}

	@Override
	public void _re(JSONObject json) throws Exception {
		re = new CollectRe(json);
	}
    
	@Override
	public void setOnSuccessListener(OnSuccessListener<CollectRe> listener) {
		successListener  = listener;
	}
    
	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		json.put("_t"     , _T);
		json.put("itemId" , itemId);
		return json;
	}
}
