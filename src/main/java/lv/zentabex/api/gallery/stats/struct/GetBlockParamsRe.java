/*
 * Wraps a single par string from a reply tagged 301. cast returns null for any other or missing
 * tag, and init throws on a mismatched tag unless noCheck is set.
 */
package lv.zentabex.api.gallery.stats.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class GetBlockParamsRe extends ApiStruct {

	public String par;
	public boolean noCheck = false;

	public static GetBlockParamsRe cast(JSONObject json) throws Exception {
		GetBlockParamsRe content = null;
		if (json != null && json.has("_t")) {
			if (json.optInt("_t") != 301)
				return null;
			content = new GetBlockParamsRe(json);
		}
		return content;
	}

	public void init(JSONObject json) throws Exception {
		if (json == null)
			return;
		if (!(this.noCheck) && json.has("_t") && json.optInt("_t") != this._T)
			throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");

		// par is assigned only when it is present and not null, so calling init again on JSON
		// without par keeps the earlier value.
		if (json.has("par") && !json.isNull("par"))
			this.par = json.optString("par", null);
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		json.put("_t", this._T);
		// A null par is dropped from the output by org.json's put instead of being written as
		// null.
		json.put("par", this.par);
		return json;
	}

	public GetBlockParamsRe(JSONObject json, boolean noCheck) throws Exception {
		this._T = 301;
		this._CL = "Gallery\\Stats__GetBlockParamsRe";
		this.noCheck = noCheck;
		init(json);
	}

	public GetBlockParamsRe(JSONObject json) throws Exception {
		this._T = 301;
		this._CL = "Gallery\\Stats__GetBlockParamsRe";
		init(json);
	}

	public GetBlockParamsRe() {
		this._T = 301;
		this._CL = "Gallery\\Stats__GetBlockParamsRe";
	}
}
