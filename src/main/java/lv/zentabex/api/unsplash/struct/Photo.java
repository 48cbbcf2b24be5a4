/*
 * Holds one photo entry of type 2987, read from JSON by init and written back by toJSON. height
 * and width fall back to 0 when absent, and each string field is set only when its key holds a
 * non-null value. cast returns null for a missing or different _t.
 */
package lv.zentabex.api.unsplash.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class Photo extends ApiStruct {
	public Integer height;
	public String id;
	public String small;
	public String url;
	public String user;
	public String userUrl;
	public Integer width;

	/**
	 * Read by init, so the two-argument constructor sets it first to skip the type check.
	 */
	public boolean noCheck = false;

	public Photo() {
		_T = 2987;
		_CL = "Unsplash__Photo";
	}

	public Photo(JSONObject source, boolean skipCheck) throws Exception {
		_T = 2987;
		_CL = "Unsplash__Photo";
		this.noCheck = skipCheck;
		init(source);
	}

	public Photo(JSONObject source) throws Exception {
		_T = 2987;
		_CL = "Unsplash__Photo";
		init(source);
	}

	public static Photo cast(JSONObject source) throws Exception {
		if (source == null || !source.has("_t")) return null;
		if (source.optInt("_t") != 2987) return null;
		return new Photo(source);
	}

	public void init(JSONObject source) throws Exception {
		if (source == null) return;
		// Throws only for a present _t other than 2987.
		if (!noCheck && (source.has("_t") && source.optInt("_t") != _T)) {
			throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
		}
		height = source.optInt("height");
		if (source.has("id") && !source.isNull("id")) {
			// optString converts a non-string value, such as a number, to its text form.
			id = source.optString("id", null);
		}
		if (source.has("small") && !source.isNull("small")) {
			small = source.optString("small", null);
		}
		if (source.has("url") && !source.isNull("url")) {
			url = source.optString("url", null);
		}
		if (source.has("user") && !source.isNull("user")) {
			user = source.optString("user", null);
		}
		if (source.has("userUrl") && !source.isNull("userUrl")) {
			userUrl = source.optString("userUrl", null);
		}
		// A missing width reads as 0, not null.
		width = source.optInt("width");
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject res = super.toJSON();
		res.put("_t", _T);
		res.put("height", height);
		res.put("id", id);
		res.put("small", small);
		res.put("url", url);
		res.put("user", user);
		res.put("userUrl", userUrl);
		res.put("width", width);
		return res;
	}
}
