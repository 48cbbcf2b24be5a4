package lv.zentabex.api.d.advente2022;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("unused")
public class ToggleSubscription extends ApiMethod<ApiStruct> {
	public ToggleSubscription() {
		_T = 5871;
		_CL = "D\\Advente2022__ToggleSubscription";
	}

	/**
	 * Parses the response.
	 * @param json The JSON Response
	 */
	@Override
	public void _re(JSONObject json) throws Exception {
		// The response content is ignored. re is set to null regardless of the JSON passed in.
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

		// The only field added here beyond what super.toJSON() writes.
		json.put("_t", _T);

		return json;
	}

}
