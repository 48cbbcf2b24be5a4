/*
 * Request that sends one string parameter kw with its type code, and reads the reply as a Status
 * passed to the success listener.
 */
package lv.zentabex.api.d.hokejs2021;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class Stats extends ApiMethod<Status> {
	public String kw;

	public Stats() {
		_T = 0x1567;
		_CL = "D\\Hokejs2021__Stats";
	}

	@Override
	public void _re(JSONObject obj) throws Exception {
		// The reply is parsed as Status, and an exception from its constructor escapes _re.
		this.re = new Status(obj);
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<Status> listener) {
		this.successListener = listener;
	}

	public JSONObject toJSON() throws JSONException  {
		JSONObject res = super.toJSON();
		res.put("_t", this._T);
		// A null kw is dropped by org.json's put, so the key is absent instead of holding a null.
		res.put("kw", this.kw);
		return res;
	}

}
