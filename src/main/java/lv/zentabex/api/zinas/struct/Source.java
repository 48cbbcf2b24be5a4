/*
 * Maps a news source, with an icon, an id, a name and a title, between JSON and fields. init
 * checks an optional "_t" and copies the keys; Item and ItemChild build it through the
 * one-argument constructor. toJSON writes the fields back beside the tag, and cast builds an
 * instance only when "_t" matches.
 */
package lv.zentabex.api.zinas.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class Source extends ApiStruct {
	// --------------- contract properties
	/**
	 * Article source logo
	 */
	public String icon;
	/**
	 * Unique source identifier
	 */
	public Integer id;
	/**
	 * Unique source slug
	 */
	public String name;
	/**
	 * Article source title
	 */
	public String title;

	// --------------- _t field
	public boolean noCheck = false;

	// --------------- constructors
	public Source() {
		_T = 4375;
		_CL = "Zinas__Source";
	}

	public Source(JSONObject json, boolean noCheck) throws Exception {
		_T = 4375;
		_CL = "Zinas__Source";
		this.noCheck = noCheck;
		init(json);
	}

	public Source(JSONObject json) throws Exception {
		_T = 4375;
		_CL = "Zinas__Source";
		init(json);
	}

	public static Source cast(JSONObject json) throws Exception {
		if (json == null || !json.has("_t")) {
			return null;
		}
		if (json.optInt("_t") != 4375) {
			return null;
		}
		return new Source(json);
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

		if (json.has("icon") && !json.isNull("icon")) {
			this.icon = json.optString("icon", null);
		}
		// optInt turns a missing or non-numeric id into 0, so id is never null after init, while
		// absent strings stay null.
		this.id = json.optInt("id");
		if (json.has("name") && !json.isNull("name")) {
			this.name = json.optString("name", null);
		}
		if (json.has("title") && !json.isNull("title")) {
			this.title = json.optString("title", null);
		}
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		json.put("_t", _T);
		// Null strings are dropped by put, but id is always written because init never leaves it
		// null.
		json.put("icon", this.icon);
		json.put("id", this.id);
		json.put("name", this.name);
		json.put("title", this.title);

		return json;
	}
}
