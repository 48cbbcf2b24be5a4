/*
 * Builds a request with type code 1229 that carries fid, id and a smile string and is answered
 * with a Status. toJSON adds the three fields after "_t", and _re wraps the reply.
 */
package lv.zentabex.api.d.ledusziedi;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class Thanks extends ApiMethod<Status> {
	public Integer fid;
	public Integer id;
	public String smile;

	public Thanks() {
		_T = 1229;
		_CL = "D\\Ledusziedi__Thanks";
	}

	@Override
	@SuppressWarnings("unused")
	public void _re(JSONObject json)
			throws Exception {
		re = new Status(json);
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<Status> successListener) {
		this.successListener = successListener;
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		json.put("_t", _T);
		json.put("fid", fid);
		json.put("id", id);
		// Any of fid, id or smile left null is omitted from the request rather than sent as JSON
		// null.
		json.put("smile", smile);
		return json;
	}
}
