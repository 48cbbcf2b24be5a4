/*
 * Holds an image record's ids, a gif flag, a urlIcon string, a nested UploadedImageInfo and a
 * string map tempImage, all tagged with type code 66. init reads each key from the JSONObject and
 * hands the info object to UploadedImageInfo; toJSON writes the same keys back. Every constructor
 * creates the tempImage map, so toJSON can iterate it even when the input had none.
 */
package lv.zentabex.api.comments.struct;

import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UploadedImageRe extends ApiStruct {

	@Nullable
	public Boolean gif;

	/*
	 * File unique id
	 */
	@Nullable
	public Integer id;

	/*
	 * File information
	 */
	@Nullable
	public UploadedImageInfo info;

	/**
	 * Filled from either a JSON object, keeping its keys, or a JSON array, keyed "0", "1" and so
	 * on; toJSON always writes it back as an object.
	 */
	@Nullable
	public Map<String, String> tempImage;

	/*
	 * File temporary id
	 */
	@Nullable
	public Integer tmpId;

	@Nullable
	public String urlIcon;

	public boolean noCheck = false;


	public UploadedImageRe() {
		this.tempImage = new HashMap<String, String>();

		this._T = 66;
		this._CL = "Comments__UploadedImageRe";
	}

	public UploadedImageRe(JSONObject json) throws Exception {
		this.tempImage = new HashMap<String, String>();

		this._T = 66;
		this._CL = "Comments__UploadedImageRe";

		init(json);
	}

	public UploadedImageRe(JSONObject json, boolean noCheck) throws Exception {
		this.tempImage = new HashMap<String, String>();

		this._T = 66;
		this._CL = "Comments__UploadedImageRe";

		this.noCheck = noCheck;

		init(json);
	}

	public static UploadedImageRe cast(JSONObject json) throws Exception {
		UploadedImageRe result = null;

		if (json != null && json.has("_t")) {
			if (json.optInt("_t") != 66)
				return null;

			result = new UploadedImageRe(json);
		}

		return result;
	}

	public void init(JSONObject json) throws Exception {
		if (json == null) return;

		if (!noCheck && json.has("_t") && json.optInt("_t") != _T)
			throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");

		this.gif = json.isNull("gif") ? null : json.optBoolean("gif");
		this.id = json.isNull("id") ? null : json.optInt("id");

		// info is built with the one-argument constructor, so its own type check runs: an info
		// object tagged with a "_t" other than 2782 makes this whole init throw.
		if (json.has("info") && !json.isNull("info"))
			this.info = new UploadedImageInfo(json.optJSONObject("info"));

		if (json.has("tempImage") && !json.isNull("tempImage")) {
			Object obj = json.opt("tempImage");

			if (obj instanceof JSONObject) {
				JSONObject object = (JSONObject) obj;

				Iterator<String> keys = object.keys();

				String key;
				while (keys.hasNext()) {
					key = keys.next();
					// Values are read with optString, so a numeric value is stored as its string
					// form.
					this.tempImage.put(key, object.optString(key, null));
				}
			} else if (obj instanceof JSONArray) {
				JSONArray object = (JSONArray) obj;

				for (int i = 0; i < object.length(); i++)
					this.tempImage.put(String.valueOf(i), object.optString(i, null));
			}
		}

		this.tmpId = json.isNull("tmpId") ? null : json.optInt("tmpId");

		if (json.has("urlIcon") && !json.isNull("urlIcon"))
			this.urlIcon = json.optString("urlIcon", null);

	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();

		json.put("_t", this._T);
		json.put("gif", this.gif);
		json.put("id", this.id);
		// Passing null to put removes the key, so a missing info is left out rather than written
		// as JSON null.
		if (this.info == null) {
			json.put("info", this.info);
		} else {
			json.put("info", this.info.toJSON());
		}

		JSONObject tempImageObject = new JSONObject();
		// Map entries with a null value are likewise dropped, because put removes the key for a
		// null value.
		for (Map.Entry<String, String> item : this.tempImage.entrySet()) {
			tempImageObject.put(item.getKey(), item.getValue());
		}
		json.put("tempImage", tempImageObject);

		json.put("tmpId", this.tmpId);
		json.put("urlIcon", this.urlIcon);

		return json;
	}

}
