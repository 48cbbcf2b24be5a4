/*
 * Request that sends persId and parses the reply into a Status: toJSON adds the type code and
 * persId to the base object.
 */
package lv.zentabex.api.d.gadapersoniba2015;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class Vote extends ApiMethod<Status> {
	public Integer persId;

	public Vote() {
		_T = 1085;
		_CL = "D\\Gadapersoniba2015__Vote";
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
		// A null persId removes the key instead of writing a JSON null.
		o.put("persId", persId);
		return o;
	}
}
