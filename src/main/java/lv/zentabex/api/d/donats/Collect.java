/*
 * Builds a request carrying fid, hash, itemId and time. toJSON writes them next to its _T under
 * "_t", and _re parses whatever JSON it is given into a CollectRe stored in re.
 */
package lv.zentabex.api.d.donats;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.donats.struct.CollectRe;

import org.json.JSONException;
import org.json.JSONObject;

public class Collect extends ApiMethod<CollectRe> {
	public Integer  fid;
	public String   hash;
	public Integer  itemId;
	public Integer  time;

	public Collect() {
		_T  = 4859;
		_CL = "D\\Donats__Collect";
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
		// A null Integer field is dropped by org.json's put instead of being written as JSON null.
		json.put("fid"    , fid);
		json.put("hash"   , hash);
		json.put("itemId" , itemId);
		json.put("time"   , time);
		return json;
	}
}
