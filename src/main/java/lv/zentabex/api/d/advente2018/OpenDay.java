/*
 * Request that sends a single day value; the reply is parsed into a DayItem. toJSON adds "_t" and
 * day to the base serialization.
 */
package lv.zentabex.api.d.advente2018;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.advente2018.struct.DayItem;

import org.json.JSONException;
import org.json.JSONObject;

public class OpenDay extends ApiMethod<DayItem> {

	/**
	 * If this is left null, put removes the key, so the request carries no "day" entry.
	 */
	public Integer day;

	public OpenDay() {
		this._T = 4181;
		this._CL = "D\\Advente2018__OpenDay";
	}
	
	@Override
	public void _re(JSONObject json) throws Exception {
		this.re = new DayItem(json);
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<DayItem> onSuccessListener) {
		this.successListener = onSuccessListener;
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject object = super.toJSON();
		object.put("_t", _T);

		object.put("day", day);

		return object;
	}
}
