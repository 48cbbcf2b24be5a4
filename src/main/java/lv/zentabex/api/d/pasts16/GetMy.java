/*
 * Request that sends its type number and the page field pg. _re parses the response into a MyRe
 * held in re.
 */
package lv.zentabex.api.d.pasts16;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.pasts16.struct.MyRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetMy extends ApiMethod<MyRe> {
	public Integer pg;

	public GetMy() {
		_T = 2575;
		_CL = "D\\Pasts16__GetMy";
	}

	@Override
	public void _re(JSONObject json) throws Exception {
		re = new MyRe(json);
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<MyRe> listener) {
		this.successListener = listener;
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		json.put("_t", _T);
		// A null pg is omitted, because org.json's put removes keys with null values.
		json.put("pg", pg);
		return json;
	}
}
