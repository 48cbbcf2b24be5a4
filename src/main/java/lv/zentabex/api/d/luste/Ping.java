/*
 * Sends fid under "_t" 5952 and parses the reply into a Status, the same result type that SendMega
 * and StopAutoPayment produce.
 */
package lv.zentabex.api.d.luste;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class Ping extends ApiMethod<Status> {

	public Ping() {
		super();
		this._T = 5952;
		this._CL = "D\\Luste__Ping";
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<Status> listener) {
		this.successListener = listener;
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		json.put("_t", this._T);
		json.put("fid", this.fid);
		return json;
	}

	@Override
	public void _re(JSONObject json) throws Exception {
		this.re = new Status(json);
	}

	/**
	 * When fid is null it is omitted from the JSON, because org.json removes null-valued keys.
	 */
	public Integer fid;

}
