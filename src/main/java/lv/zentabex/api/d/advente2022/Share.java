package lv.zentabex.api.d.advente2022;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Parameterless request. The response is parsed into Status.
 */
@SuppressWarnings("unused")
public class Share extends ApiMethod<Status> {
	public Share() {
		_T = 5910;
		_CL = "D\\Advente2022__Share";
	}

	/**
	 * Parses the response.
	 * @param json The JSON Response
	 */
	@Override
	public void _re(JSONObject json) throws Exception {
		re = new Status(json);
	}

	/**
	 * Sets the listener that receives the parsed response.
	 * @param onSuccessListener Returning event listener
	 */
	@Override
	public void setOnSuccessListener(OnSuccessListener<Status> onSuccessListener) {
		this.successListener = onSuccessListener;
	}

	/**
	 * Constructs a JSON from remote class representation
	 * @return JSON object to transfer
	 */
	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();

		// Put after super.toJSON(), so this type id wins over any existing "_t".
		json.put("_t", _T);

		return json;
	}

}
