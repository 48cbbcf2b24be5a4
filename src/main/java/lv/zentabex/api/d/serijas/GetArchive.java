/*
 * Sends _t and the pg paging value and parses the reply into an EpList held in re.
 */
package lv.zentabex.api.d.serijas;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.serijas.struct.EpList;

import org.json.JSONException;
import org.json.JSONObject;

public class GetArchive extends ApiMethod<EpList> {
	public GetArchive() {
		_T = 5144;
		_CL = "D\\Serijas__GetArchive";
	}

	/** Paging control*/
	public Integer pg;

	@Override
	public void _re(JSONObject data) throws Exception {
		re = new EpList(data);
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<EpList> listener) {
		successListener = listener;
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject data = super.toJSON();
		data.put("_t", _T);
		// When pg is null, put(String, Object) removes the key, so the request goes without a page
		// value instead of failing.
		data.put("pg", pg);
		
		return data;
	}

}
