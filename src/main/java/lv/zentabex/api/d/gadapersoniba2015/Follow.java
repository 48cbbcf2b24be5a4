/*
 * Builds a request carrying a cat string: toJSON adds the type code and cat to the base object,
 * and _re wraps the reply in a Status.
 */
package lv.zentabex.api.d.gadapersoniba2015;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class Follow extends ApiMethod<Status> {
	public String cat;

	public Follow() {
		_T = 1082;
		_CL = "D\\Gadapersoniba2015__Follow";
	}

	@Override
	public void _re(JSONObject object) throws Exception {
		re = new Status(object);
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<Status> onSuccessListener) {
		successListener = onSuccessListener;
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject o = super.toJSON();
		o.put("_t", _T);
		// When cat is null, put removes the key, so the request carries no cat entry at all.
		o.put("cat", cat);
		return o;
	}
}
