/*
 * Builds a request with type code 1227 that sends an optional uid and receives a PlayRe. toJSON
 * writes "_t" and uid, and _re parses the reply into PlayRe.
 */
package lv.zentabex.api.d.ledusziedi;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.ledusziedi.struct.PlayRe;

import org.json.JSONException;
import org.json.JSONObject;

public class SkipUser extends ApiMethod<PlayRe> {
	/**
	 * When null, the "uid" key is dropped, because JSONObject.put removes keys that are given a
	 * null value.
	 */
	@Nullable
	public Integer uid;

	public SkipUser() {
		_T = 1227;
		_CL = "D\\Ledusziedi__SkipUser";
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
		json.put("uid", uid);
		return json;
	}
}
