/*
 * Request for Gallery__GetPYMK with count and pg; toJSON writes both after _t on top of the base
 * JSON, and _re parses the reply into GetPYMKRe.
 */
package lv.zentabex.api.gallery;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.gallery.struct.GetPYMKRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetPYMK extends ApiMethod<GetPYMKRe> {
	{
		_T = 0x00ec;
		_CL = "Gallery__GetPYMK";
	}

	public Integer count; // количество на странице
	public Integer pg; // номер страницы

	@Override
	public void _re(JSONObject jsonObject) throws Exception {
		re = new GetPYMKRe(jsonObject);
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<GetPYMKRe> successListener) {
		this.successListener = successListener;
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject jo = super.toJSON();
		jo.put("_t", _T);
		// Both values go out as JSON numbers, and either one left null is omitted.
		jo.put("count", count);
		jo.put("pg", pg);
		return jo;
	}
}
