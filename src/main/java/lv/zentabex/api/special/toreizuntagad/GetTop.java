/*
 * Builds a GetTop request carrying a page number and a section name. toJSON writes both beside
 * "_t" = 570, and _re discards the reply without parsing it.
 */
package lv.zentabex.api.special.toreizuntagad;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

public class GetTop extends ApiMethod<ApiStruct> {

	public Integer pg;
	public String section;

	public GetTop() {
		this._T = 570;
		this._CL = "Special\\Toreizuntagad__GetTop";

	}

	@Override
	public void _re(JSONObject object) throws Exception {
		re = null;
	}
	@Override
	public void setOnSuccessListener(OnSuccessListener<ApiStruct> successListener) {
		this.successListener = successListener;
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject object = super.toJSON();
		object.put("_t", this._T);

		// org.json removes a key when put receives null, so an unset pg or section is left out of
		// the request instead of being sent as null.
		object.put("pg", pg);
		object.put("section", section);
		return object;
	}

}
