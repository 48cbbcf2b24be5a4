/*
 * Parameterless request tagged 4170: toJSON adds only "_t" to the base object, and _re parses the
 * reply into a Status, the same result type AddPic uses, with setOnSuccessListener keeping a
 * listener typed for Status.
 */
package lv.zentabex.api.d.simtgade;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Toggle the profile flag
 */
public class ToggleProfileFlag extends ApiMethod<Status>
{
	{
		_T = 4170;
		_CL = "D\\Simtgade__ToggleProfileFlag";
	}

	@Override
	public void _re(JSONObject json) throws Exception {
		re = new Status(json);
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<Status> listener) {
		successListener = listener;
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		json.put("_t", _T);
		return json;
	}
}
