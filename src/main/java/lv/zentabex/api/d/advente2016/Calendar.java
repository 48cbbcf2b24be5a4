/*
 * Describes a call tagged 2519 that sends nothing beyond its type tag. _re turns the response JSON
 * into a CalendarRe stored in re, and the success listener is typed to that result.
 */
package lv.zentabex.api.d.advente2016;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.advente2016.struct.CalendarRe;

import org.json.JSONException;
import org.json.JSONObject;

public class Calendar extends ApiMethod<CalendarRe> {
	public Calendar() {
		_T = 2519;
		_CL = "D\\Advente2016__Calendar";
	}
	@Override
	public void _re(JSONObject json) throws Exception {
		re = new CalendarRe(json);
	}
	@Override
	public void setOnSuccessListener(OnSuccessListener<CalendarRe> listener) {
		this.successListener = listener;
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		json.put("_t", _T);
		return json;
	}

}
