/*
 * Describes a parameterless request tagged 3175; _re wraps the response JSON in a Status stored in
 * re, for the Status-typed success listener.
 */
package lv.zentabex.api.d.jani17;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class RemoveMarker extends ApiMethod<Status> {

	public RemoveMarker() {
		super();
		_T = 3175;
		_CL = "D\\Jani17__RemoveMarker";

	}

	@Override
	public void _re(JSONObject json) throws Exception {
		re = new Status(json);
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<Status> listener) {
		this.successListener = listener;
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		// No fields beyond the tag are sent.
		json.put("_t", _T);
		return json;
	}

}
