/*
 * Builds a request with type code 1231 that sends fid and a vote type and receives a PlayRe.
 * toJSON adds both fields after "_t", and _re parses the reply into PlayRe.
 */
package lv.zentabex.api.d.ledusziedi;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.ledusziedi.struct.PlayRe;

import org.json.JSONException;
import org.json.JSONObject;

public class Vote extends ApiMethod<PlayRe> {
	public Integer fid;
	public Integer type;

	public Vote() {
		_T = 1231;
		_CL = "D\\Ledusziedi__Vote";
	}

	@Override
	@SuppressWarnings("unused")
	public void _re(JSONObject json)
			throws Exception {
		re = new PlayRe(json);
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<PlayRe> successListener) {
		this.successListener = successListener;
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		json.put("_t", _T);
		// Both values are read at serialisation time, and a null one removes its key from the
		// request.
		json.put("fid", fid);
		json.put("type", type);
		return json;
	}
}
