/*
 * Sends _t and the away flag and parses the reply into a shared Status struct in re.
 */
package lv.zentabex.api.d.serijas;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class SetAway extends ApiMethod<Status> {
	public SetAway() {
		_T = 5272;
		_CL = "D\\Serijas__SetAway";
	}

	public Boolean away;

	@Override
	public void _re(JSONObject data) throws Exception {
		re = new Status(data);
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<Status> listener) {
		successListener = listener;
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject data = super.toJSON();
		data.put("_t", _T);
		// away is a Boolean, not a boolean, so leaving it unset drops the key instead of sending
		// false.
		data.put("away", away);
		
		return data;
	}

}
