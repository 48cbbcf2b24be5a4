/*
 * Describes a request of type 3690 that sends one id field and turns the JSON reply into a Status
 * object stored in re.
 */
package lv.zentabex.api.unsplash;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class TriggerDownload extends ApiMethod<Status> {
	public String id;

	public TriggerDownload() {
		_T = 3690;
		_CL = "Unsplash__TriggerDownload";
	}

	@Override
	public void _re(JSONObject json) throws Exception {
		this.re = new Status(json);
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<Status> listener) {
		successListener = listener;
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject res = super.toJSON();
		res.put("_t", _T);
		// If id is null, put drops the key, so the request carries only _t and whatever
		// super.toJSON adds.
		res.put("id", id);
		return res;
	}
}
