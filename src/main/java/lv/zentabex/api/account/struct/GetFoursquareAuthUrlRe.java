package lv.zentabex.api.account.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Response struct with tag 1045. It holds one optional url.
 */
public class GetFoursquareAuthUrlRe extends ApiStruct {
	public boolean noCheck = false;
	/**
	 * Register URL
	 */
	public String url;

	public GetFoursquareAuthUrlRe() {
		this._T = 1045;
		this._CL = "Account__GetFoursquareAuthUrlRe";
	}

	public GetFoursquareAuthUrlRe(JSONObject json, boolean noCheck) throws Exception {
		this.noCheck = noCheck;
		this._T = 1045;
		this._CL = "Account__GetFoursquareAuthUrlRe";
		this.init(json);
	}

	public GetFoursquareAuthUrlRe(JSONObject json) throws Exception {
		this._T = 1045;
		this._CL = "Account__GetFoursquareAuthUrlRe";
		this.init(json);
	}

	/**
	 * Unlike the constructors, cast returns null for a json without "_t", so a caller must check
	 * for null.
	 */
	public static GetFoursquareAuthUrlRe cast(JSONObject json) throws Exception {
		GetFoursquareAuthUrlRe object = null;
		if (json != null && json.has("_t")) {
			if (json.optInt("_t") != 1045) return object;
			object = new GetFoursquareAuthUrlRe(json);
		}
		return object;
	}

	public void init(JSONObject json) throws Exception {
		if (json == null) return;
		if ((!noCheck) && json.has("_t") && json.optInt("_t") != this._T) throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");
		// An absent or null url keeps the current value. A null url is left out of toJSON output.
		if (json.has("url") && (!json.isNull("url"))) {
			this.url = json.optString("url", null);
		}
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		json.put("_t", this._T);
		json.put("url", this.url);
		return json;
	}
}
