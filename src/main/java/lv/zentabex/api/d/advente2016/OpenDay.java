/*
 * Describes a call tagged 2523 that sends a day number. The response is parsed into a DayItem from
 * the advente2016 struct package, and the success listener is typed to it.
 */
package lv.zentabex.api.d.advente2016;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.advente2016.struct.DayItem;

import org.json.JSONException;
import org.json.JSONObject;

public class OpenDay extends ApiMethod<DayItem> {
	public OpenDay() {
		_T = 2523;
		_CL = "D\\Advente2016__OpenDay";
	}
	@Override
	public void _re(JSONObject json) throws Exception {
		re = new DayItem(json);
	}
	@Override
	public void setOnSuccessListener(OnSuccessListener<DayItem> listener) {
		this.successListener = listener;
	}
	public Integer day;
	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		json.put("_t", _T);
		json.put("day", day);
		return json;
	}

}
