/*
 * Request object for call 5900 carrying a single sid parameter. toJSON sends _t and sid, and _re
 * turns the response JSON into a pasts22 InboxItem stored in re.
 */
package lv.zentabex.api.d.pasts22;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.pasts22.struct.InboxItem;

import org.json.JSONException;
import org.json.JSONObject;

public class GetCard extends ApiMethod<InboxItem> {

	public String sid;

	public GetCard() {
		_T = 5900;
		_CL = "D\\Pasts22__GetCard";
	}

	@Override
	public void _re(JSONObject response) throws Exception {
		re = new lv.zentabex.api.d.pasts22.struct.InboxItem(response);
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<InboxItem> listener) {
		this.successListener = listener;
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject o = super.toJSON();
		o.put("_t", _T);
		// A null sid leaves the key out of the request.
		o.put("sid", sid);
		return o;
	}

}
