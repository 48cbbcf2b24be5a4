package lv.zentabex.api.account.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Response struct with tag 1043: a link flag plus a url.
 */
public class GetInstagramAuthUrlRe extends ApiStruct {
	public boolean noCheck = false;
	/**
	 * Vai ir uzstādīta Instagram profila sasaiste?
	 */
	public Boolean exists;
	/**
	 * Instagram reģistrācijas/pieejas adrese
	 */
	public String url;

	public GetInstagramAuthUrlRe() {
		this._T = 1043;
		this._CL = "Account__GetInstagramAuthUrlRe";
	}

	public GetInstagramAuthUrlRe(JSONObject json, boolean noCheck) throws Exception {
		this.noCheck = noCheck;
		this._T = 1043;
		this._CL = "Account__GetInstagramAuthUrlRe";
		this.init(json);
	}

	public GetInstagramAuthUrlRe(JSONObject json) throws Exception {
		this._T = 1043;
		this._CL = "Account__GetInstagramAuthUrlRe";
		this.init(json);
	}

	/**
	 * Returns null unless "_t" is present and equals 1043.
	 */
	public static GetInstagramAuthUrlRe cast(JSONObject json) throws Exception {
		GetInstagramAuthUrlRe object = null;
		if (json != null && json.has("_t")) {
			if (json.optInt("_t") != 1043) return object;
			object = new GetInstagramAuthUrlRe(json);
		}
		return object;
	}

	public void init(JSONObject json) throws Exception {
		if (json == null) return;
		if ((!noCheck) && json.has("_t") && json.optInt("_t") != this._T) throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");
		// exists is null when missing or null and false for a non-boolean value, so null and false
		// mean different things.
		this.exists = json.isNull("exists") ? null : json.optBoolean("exists");
		if (json.has("url") && (!json.isNull("url"))) {
			this.url = json.optString("url", null);
		}
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		json.put("_t", this._T);
		// Null exists or url are removed by put, so absent fields stay absent after a round trip.
		json.put("exists", this.exists);
		json.put("url", this.url);
		return json;
	}
}
