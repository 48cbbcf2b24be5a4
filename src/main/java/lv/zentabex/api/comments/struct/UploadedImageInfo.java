/*
 * Carries an image's height and width as read from, and written to, JSON tagged with type code
 * 2782. UploadedImageRe builds one from its info key.
 */
package lv.zentabex.api.comments.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class UploadedImageInfo extends ApiStruct {

	/*
	 * Image height
	 */
	public Integer h;

	/*
	 * Image width
	 */
	public Integer w;

	public boolean noCheck = false;


	public UploadedImageInfo() {
		this._T = 2782;
		this._CL = "Comments__UploadedImageInfo";
	}

	public UploadedImageInfo(JSONObject json) throws Exception {
		this._T = 2782;
		this._CL = "Comments__UploadedImageInfo";

		init(json);
	}

	public UploadedImageInfo(JSONObject json, boolean noCheck) throws Exception {
		this._T = 2782;
		this._CL = "Comments__UploadedImageInfo";

		this.noCheck = noCheck;

		init(json);
	}

	/**
	 * Returns null for null input, for a missing "_t", or for any "_t" other than 2782.
	 */
	public static UploadedImageInfo cast(JSONObject json) throws Exception {
		UploadedImageInfo result = null;

		if (json != null && json.has("_t")) {
			if (json.optInt("_t") != 2782)
				return null;

			result = new UploadedImageInfo(json);
		}

		return result;
	}

	public void init(JSONObject json) throws Exception {
		if (json == null) return;

		if (!noCheck && json.has("_t") && json.optInt("_t") != _T)
			throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");

		// optInt turns a missing, JSON-null or non-numeric value into 0, so after init on a
		// non-null object h and w are never null and toJSON always writes them.
		this.h = json.optInt("h");
		this.w = json.optInt("w");
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();

		json.put("_t", this._T);
		json.put("h", this.h);
		json.put("w", this.w);

		return json;
	}

}
