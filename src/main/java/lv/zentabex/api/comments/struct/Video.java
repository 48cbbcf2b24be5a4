/*
 * Holds a video's dimensions and three string fields (thumb, tmpThumb, video) and maps them to and
 * from JSON tagged with type code 797; cast rejects any other code.
 */
package lv.zentabex.api.comments.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class Video extends ApiStruct {

	public Integer h;

	public String thumb;

	public String tmpThumb;

	public String video;

	public Integer w;

	public boolean noCheck = false;


	public Video() {
		this._T = 797;
		this._CL = "Comments__Video";
	}

	public Video(JSONObject json) throws Exception {
		this._T = 797;
		this._CL = "Comments__Video";

		init(json);
	}

	public Video(JSONObject json, boolean noCheck) throws Exception {
		this._T = 797;
		this._CL = "Comments__Video";

		this.noCheck = noCheck;

		init(json);
	}

	public static Video cast(JSONObject json) throws Exception {
		Video result = null;

		if (json != null && json.has("_t")) {
			if (json.optInt("_t") != 797)
				return null;

			result = new Video(json);
		}

		return result;
	}

	public void init(JSONObject json) throws Exception {
		if (json == null) return;

		if (!noCheck && json.has("_t") && json.optInt("_t") != _T)
			throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");

		// h and w come from optInt, so they become 0 rather than null when missing. The string
		// fields are assigned only when their key holds a non-null value; otherwise they keep
		// their previous value.
		this.h = json.optInt("h");

		if (json.has("thumb") && !json.isNull("thumb"))
			this.thumb = json.optString("thumb", null);

		if (json.has("tmpThumb") && !json.isNull("tmpThumb"))
			this.tmpThumb = json.optString("tmpThumb", null);

		if (json.has("video") && !json.isNull("video"))
			this.video = json.optString("video", null);

		this.w = json.optInt("w");
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();

		// Null string fields are left out of the output, because put removes a key given a null
		// value.
		json.put("_t", this._T);
		json.put("h", this.h);
		json.put("thumb", this.thumb);
		json.put("tmpThumb", this.tmpThumb);
		json.put("video", this.video);
		json.put("w", this.w);

		return json;
	}

}
