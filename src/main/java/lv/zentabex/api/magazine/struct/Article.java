/*
 * Holds one article and converts it to and from JSON. cast and the constructors pass a JSONObject
 * to init, which copies known keys onto the public fields, and toJSON writes them back with the
 * type marker.
 */
package lv.zentabex.api.magazine.struct;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.base.struct.Image;

import org.json.JSONException;
import org.json.JSONObject;

public class Article extends ApiStruct {
	public Integer id;
	/**
	 * Article image
	 */
	public Image image;
	/**
	 * Article intro
	 */
	public String intro;
	/**
	 * Short url
	 */
	public String shortUrl;
	/**
	 * Article title
	 */
	public String title;
	/**
	 * Article url
	 */
	public String url;

	/**
	 * When true, init skips the _t comparison, so JSON tagged with another type can still be read;
	 * the two-argument constructor sets it before init runs.
	 */
	public boolean noCheck = false;

	public Article() {
		_T = 510;

		_CL = "Magazine__Article";
	}

	public Article(JSONObject json, boolean noCheck) throws Exception {
		this._T = 510;

		this._CL = "Magazine__Article";

		this.noCheck = noCheck;

		init(json);
	}

	public Article(JSONObject json) throws Exception {
		this._T = 510;

		this._CL = "Magazine__Article";

		init(json);
	}

	/**
	 * Returns null rather than throwing for null, untagged or mismatched JSON.
	 */
	public static Article cast(JSONObject json) throws Exception {
		if (json == null || !json.has("_t")) {
			return null;
		}
		else if (json.optInt("_t") != 510) {
			return null;
		}

		return new Article(json);
	}

	public void init(JSONObject json) throws Exception {
		if (json == null) {
			return;
		}

		// JSON without a _t key is accepted; only a _t that is present and differs makes init
		// fail.
		if (!this.noCheck && json.has("_t") && json.optInt("_t") != this._T) {
			throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");
		}

		// Unlike the other fields, id is overwritten whenever json is non-null: a missing id
		// becomes 0 through optInt.
		id = json.optInt("id");

		// Absent or null keys leave the current value in place, so calling init on an existing
		// object merges into it.
		if (json.has("image") && !json.isNull("image")) {
			image = Image.cast(json.optJSONObject("image"));
		}

		if (json.has("intro") && !json.isNull("intro")) {
			intro = json.optString("intro", null);
		}

		if (json.has("shortUrl") && !json.isNull("shortUrl")) {
			shortUrl = json.optString("shortUrl", null);
		}

		if (json.has("title") && !json.isNull("title")) {
			title = json.optString("title", null);
		}

		if (json.has("url") && !json.isNull("url")) {
			url = json.optString("url", null);
		}
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();

		// Null fields such as a missing image or intro are left out of the output, because
		// JSONObject.put removes a key when the value is null.
		json.put("_t", this._T);

		json.put("id", id);

		if (image == null) {
			json.put("image", image);
		}
		else {
			json.put("image", image.toJSON());
		}

		json.put("intro", intro);

		json.put("shortUrl", shortUrl);

		json.put("title", title);

		json.put("url", url);

		return json;
	}
}
