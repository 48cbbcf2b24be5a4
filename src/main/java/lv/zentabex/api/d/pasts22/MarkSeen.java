/*
 * Request for call 5906 that sends only _t and id and yields no result object.
 */
package lv.zentabex.api.d.pasts22;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

public class MarkSeen extends ApiMethod<ApiStruct> {

	public Integer id;


	public MarkSeen() {
		_T = 5906;
		_CL = "D\\Pasts22__MarkSeen";
	}

	@Override
	public void _re(JSONObject response) throws Exception {
		// The response body is not read, and re is always null after this call.
		re = null;
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<ApiStruct> listener) {
		this.successListener = listener;
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject o = super.toJSON();
		o.put("_t", _T);
		o.put("id", id);
		return o;
	} 

}
