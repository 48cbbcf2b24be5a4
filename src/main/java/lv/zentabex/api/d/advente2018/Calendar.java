/*
 * Request with no parameters whose reply JSON is parsed into a CalendarRe. toJSON adds only the
 * "_t" code set in the constructor to what the base class serializes.
 */
package lv.zentabex.api.d.advente2018;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.advente2018.struct.CalendarRe;

import org.json.JSONException;
import org.json.JSONObject;

public class Calendar extends ApiMethod<CalendarRe> {

	public Calendar() {
		this._T = 4171;
		this._CL = "D\\Advente2018__Calendar";
	}
	
	@Override
	public void _re(JSONObject json) throws Exception {
		// Each parsed reply replaces any earlier value held in re.
		this.re = new CalendarRe(json);
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<CalendarRe> onSuccessListener) {
		this.successListener = onSuccessListener;
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject object = super.toJSON();
		object.put("_t", _T);

		return object;
	}
}
