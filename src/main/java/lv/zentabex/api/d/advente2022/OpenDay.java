package lv.zentabex.api.d.advente2022;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.advente2022.struct.DayItem;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("unused")
public class OpenDay extends ApiMethod<DayItem> {
	/**
	 * A null day makes put() drop the key, so the request goes out without it.
	 */
	public Integer day;

	public OpenDay() {
		_T = 5877;
		_CL = "D\\Advente2022__OpenDay";
	}

	/**
	 * Parses the response.
	 * @param json The JSON Response
	 */
	@Override
	public void _re(JSONObject json) throws Exception {
		re = new DayItem(json);
	}

	/**
	 * Sets the listener that receives the parsed response.
	 * @param onSuccessListener Returning event listener
	 */
	@Override
	public void setOnSuccessListener(OnSuccessListener<DayItem> onSuccessListener) {
		this.successListener = onSuccessListener;
	}

	/**
	 * Constructs a JSON from remote class representation
	 * @return JSON object to transfer
	 */
	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();

		// Overrides any "_t" from super.toJSON(). The response is parsed into DayItem.
		json.put("_t", _T);
		json.put("day", day);

		return json;
	}

}
