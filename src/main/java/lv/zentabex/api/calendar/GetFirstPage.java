/*
 * Requests the first calendar page, sending only the type number 2615 and the optional pg. The
 * response is wrapped in FirstPage through _re.
 */
package lv.zentabex.api.calendar;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.calendar.struct.FirstPage;

import org.json.JSONException;
import org.json.JSONObject;

public class GetFirstPage extends ApiMethod<FirstPage> {

	@Nullable
	public Integer pg;

	{{
		_T = 2615;
		_CL = "Calendar__GetFirstPage";
	}}


	@Override
	public void _re(JSONObject json) throws Exception {

		re = new FirstPage(json);

	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<FirstPage> listener) {
		this.successListener = listener;
	}

	@Override
	public JSONObject toJSON() throws JSONException {

		JSONObject json = super.toJSON();

		json.put("_t", _T);
		// When pg is null the key is left out of the JSON rather than sent as a null value.
		json.put("pg", pg);

		return json;
	}
}
