package lv.zentabex.api.d.advente2022;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("unused")
public class ReminderSubscription extends ApiMethod<ApiStruct> {
	/**
	 * A null value makes put() remove "on", so the request then carries no flag.
	 */
	public Boolean on;

	public ReminderSubscription() {
		_T = 5882;
		_CL = "D\\Advente2022__ReminderSubscription";
	}

	/**
	 * Parses the response.
	 * @param json The JSON Response
	 */
	@Override
	public void _re(JSONObject json) throws Exception {
		// The response body is not read. re is always null after parsing, whatever the server
		// sends.
		re = null;
	}

	/**
	 * Sets the listener that receives the parsed response.
	 * @param onSuccessListener Returning event listener
	 */
	@Override
	public void setOnSuccessListener(OnSuccessListener<ApiStruct> onSuccessListener) {
		this.successListener = onSuccessListener;
	}

	/**
	 * Constructs a JSON from remote class representation
	 * @return JSON object to transfer
	 */
	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();

		json.put("_t", _T);
		json.put("on", on);

		return json;
	}

}
