/*
 * Parameterless request with type code 4544 whose body is the base fields plus the tag. The reply
 * is parsed into a Composer stored in re, and setOnSuccessListener takes a callback typed to
 * Composer.
 */
package lv.zentabex.api.gifts;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.gifts.struct.Composer;

import org.json.JSONException;
import org.json.JSONObject;

public class GetComposer extends ApiMethod<Composer> {
	public GetComposer() {
		_T = 4544;
		this._CL = "Gifts__GetComposer";
	}

	@Override
	public void _re(JSONObject json) throws Exception {
		re = new Composer(json);
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<Composer> listener) {
		successListener = listener;
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		json.put("_t", _T);
		return json;
	}
}
