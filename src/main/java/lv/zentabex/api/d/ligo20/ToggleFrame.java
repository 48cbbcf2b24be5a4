/*
 * A call tagged 5107 that takes no parameters. Its request holds only "_t" beyond the base fields,
 * and _re parses the reply into a Status object stored in re.
 */
package lv.zentabex.api.d.ligo20;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class ToggleFrame extends ApiMethod<Status> {
	public ToggleFrame() {
		_T = 5107;
		_CL = "D\\Ligo20__ToggleFrame";
	}

	@Override
	public void _re(JSONObject json) throws Exception {
		re = new Status(json);
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<Status> s) {
		successListener = s;
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		json.put("_t", _T);
		return json;
	}
}
