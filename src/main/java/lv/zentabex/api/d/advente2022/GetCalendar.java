package lv.zentabex.api.d.advente2022;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.advente2022.struct.Calendar;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Request with no parameters beyond its type id. The response is parsed into Calendar.
 */
@SuppressWarnings("unused")
public class GetCalendar extends ApiMethod<Calendar> {
	public GetCalendar() {
		_T = 5874;
		_CL = "D\\Advente2022__GetCalendar";
	}

	/**
	 * Parses the response.
	 * @param json The JSON Response
	 */
	@Override
	public void _re(JSONObject json) throws Exception {
		re = new Calendar(json);
	}

	/**
	 * Sets the listener that receives the parsed response.
	 * @param onSuccessListener Returning event listener
	 */
	@Override
	public void setOnSuccessListener(OnSuccessListener<Calendar> onSuccessListener) {
		this.successListener = onSuccessListener;
	}

	/**
	 * Constructs a JSON from remote class representation
	 * @return JSON object to transfer
	 */
	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();

		// Put after super.toJSON(), so this id replaces any "_t" set by the base class.
		json.put("_t", _T);

		return json;
	}

}
