/*
 * Holds one URL read from and written to JSON under "url", with the same "_t" check on input and
 * tag on output as the other types here. cast returns null unless "_t" is present and matches.
 */
package lv.zentabex.api.zinas.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class OpenRe extends ApiStruct {
	// --------------- contract properties
	/**
	 * When enable: group link otherwise open link
	 */
	public String url;

	// --------------- _t field
	public boolean noCheck = false;

	// --------------- constructors
	public OpenRe() {
		_T = 4476;
		_CL = "Zinas__OpenRe";
	}

	public OpenRe(JSONObject json, boolean noCheck) throws Exception {
		_T = 4476;
		_CL = "Zinas__OpenRe";
		this.noCheck = noCheck;
		init(json);
	}

	public OpenRe(JSONObject json) throws Exception {
		_T = 4476;
		_CL = "Zinas__OpenRe";
		init(json);
	}

	public static OpenRe cast(JSONObject json) throws Exception {
		if (json == null || !json.has("_t")) {
			return null;
		}
		if (json.optInt("_t") != 4476) {
			return null;
		}
		return new OpenRe(json);
	}

	// --------------- methods

	public void init(JSONObject json) throws Exception {
		if (json == null) {
			return;
		}
		if (!noCheck && json.has("_t")) {
			if (json.optInt("_t") != _T) {
				throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
			}
		}

		// A missing or null "url" leaves the field unchanged, so it stays null after init on a new
		// object.
		if (json.has("url") && !json.isNull("url")) {
			this.url = json.optString("url", null);
		}
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		json.put("_t", _T);
		// A null url drops the key, so the output may then hold only the superclass keys and "_t".
		json.put("url", this.url);

		return json;
	}
}
