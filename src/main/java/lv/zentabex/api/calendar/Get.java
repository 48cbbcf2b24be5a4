/*
 * Describes the calendar request that sends a pg value and turns the response JSON into a GetRe
 * through _re. toJSON adds the type number 863 to the base object built by the superclass.
 */
package lv.zentabex.api.calendar;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.calendar.struct.GetRe;

import org.json.JSONException;
import org.json.JSONObject;

public class Get extends ApiMethod<GetRe> {

	public Integer pg;

	{{
		_T = 863;
		_CL = "Calendar__Get";
	}}


	@Override
	public void _re(JSONObject json) throws Exception {

		re = new GetRe(json);

	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<GetRe> listener) {
		this.successListener = listener;
	}

	@Override
	public JSONObject toJSON() throws JSONException {

		JSONObject json = super.toJSON();

		json.put("_t", _T);
		json.put("pg", pg);

		return json;
	}
}
