/*
 * Parameterless request with type code 3368. toJSON sends only the tag on top of the base fields,
 * and _re turns the reply JSON into a ColorInfo kept in re for the success listener, whose type
 * matches it.
 */
package lv.zentabex.api.gifts;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.gifts.struct.ColorInfo;

import org.json.JSONException;
import org.json.JSONObject;

public class GetColorInfo extends ApiMethod<ColorInfo> {
	public GetColorInfo() {
		_T = 3368;
		this._CL = "Gifts__GetColorInfo";
	}

	@Override
	public void _re(JSONObject json) throws Exception {
		re = new ColorInfo(json);
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<ColorInfo> listener) {
		successListener = listener;
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		json.put("_t", _T);
		return json;
	}
}
