/*
 * Maps a video record (format, h, w, two readiness flags and two URLs) to and from a JSON object
 * tagged with type code 84. It uses the shared tag check in init and the cast guard.
 */
package lv.zentabex.api.gallery.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class Video extends ApiStruct {
	public boolean noCheck;
	public String format;
	public Integer h;
	public Boolean iphoneReady;
	public String iphoneUrl;
	public Boolean ready;
	public String url;
	public Integer w;

	public Video() {
		noCheck = false;
		_T = 84;
		this._CL = "Gallery__Video";
	}

	public Video(JSONObject json, boolean noCheck) throws Exception {
		_T = 84;
		this._CL = "Gallery__Video";
		this.noCheck = noCheck;
		init(json);
	}

	public Video(JSONObject json) throws Exception {
		noCheck = false;
		_T = 84;
		this._CL = "Gallery__Video";
		init(json);
	}

	public static Video cast(JSONObject json) throws Exception {
		if (json != null && json.has("_t")) {
			if (json.optInt("_t") != 84) {
				return null;
			}
			return new Video(json);
		}
		return null;
	}

	public void init(JSONObject json) throws Exception {
		if (json == null) {
			return;
		}
		if (!noCheck && json.has("_t") && json.optInt("_t") != _T) {
			throw new Exception("Undefined type " + _T +"; Check your API SDK version!!!");
		}
		// Strings are assigned only when present and non-null. Otherwise a value set earlier on
		// this instance is kept.
		if (json.has("format") && !json.isNull("format")) {
			this.format = json.optString("format", null);
		}
		// h and w fall back to 0 when absent or non-numeric.
		this.h = json.optInt("h");
		// isNull is true for a missing key as well as an explicit null, so both leave the flag
		// null. Otherwise optBoolean returns false for a value it cannot read as a boolean.
		this.iphoneReady = json.isNull("iphoneReady") ? null : json.optBoolean("iphoneReady");
		if (json.has("iphoneUrl") && !json.isNull("iphoneUrl")) {
			this.iphoneUrl = json.optString("iphoneUrl", null);
		}
		this.ready = json.isNull("ready") ? null : json.optBoolean("ready");
		if (json.has("url") && !json.isNull("url")) {
			this.url = json.optString("url", null);
		}
		this.w = json.optInt("w");
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		// Null fields are dropped from the output, since org.json removes a key put with null.
		json.put("_t", _T);
		json.put("format", format);
		json.put("h", h);
		json.put("iphoneReady", iphoneReady);
		json.put("iphoneUrl", iphoneUrl);
		json.put("ready", ready);
		json.put("url", url);
		json.put("w", w);
		return json;
	}
}
