package lv.zentabex.api.account.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Response struct with tag 1047. It holds one optional url.
 */
public class GetEndomondoAuthUrlRe extends ApiStruct {
	public boolean noCheck = false;
	/**
	 * Register URL
	 */
	public String url;

	public GetEndomondoAuthUrlRe() {
		this._T = 1047;
		this._CL = "Account__GetEndomondoAuthUrlRe";
	}

	public GetEndomondoAuthUrlRe(JSONObject json, boolean noCheck) throws Exception {
		this.noCheck = noCheck;
		this._T = 1047;
		this._CL = "Account__GetEndomondoAuthUrlRe";
		this.init(json);
	}

	public GetEndomondoAuthUrlRe(JSONObject json) throws Exception {
		this._T = 1047;
		this._CL = "Account__GetEndomondoAuthUrlRe";
		this.init(json);
	}

	/**
	 * Unlike the constructors, cast returns null for a json without "_t", so a caller must check
	 * for null.
	 */
	public static GetEndomondoAuthUrlRe cast(JSONObject json) throws Exception {
		GetEndomondoAuthUrlRe object = null;
		if (json != null && json.has("_t")) {
			if (json.optInt("_t") != 1047) return object;
			object = new GetEndomondoAuthUrlRe(json);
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
