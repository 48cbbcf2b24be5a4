/*
 * Maps a child news entry between JSON and fields in the same way as Item, with a smaller set of
 * keys that adds a slug. The JSON constructors call init, which checks an optional "_t" and then
 * reads each key, building Category and Source entries through their constructors and the image
 * through Image.cast. toJSON writes the fields back onto the superclass output, and cast builds an
 * instance only when "_t" is present and equals the literal.
 */
package lv.zentabex.api.zinas.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.base.struct.Image;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ItemChild extends ApiStruct {
	// --------------- contract properties
	/**
	 * List of all categories this article/evens belongs to
	 */
	public List<Category> categories = new ArrayList<>();
	/**
	 * Unique zina ID.
	 */
	public Integer id;
	public Image image;
	/**
	 * Full URL where the article resides
	 */
	public String realUrl;
	/**
	 * is the item seen by the user? Only when user is logged in
	 */
	public Boolean seen;
	/**
	 * Short URL to share with
	 */
	public String shortUrl;
	public String slug;
	public Source source;
	/**
	 * Article short text
	 */
	public String text;
	/**
	 * Article title
	 */
	public String title;
	/**
	 * TS of the published event/article
	 */
	public Integer ts;
	/**
	 * Full API relative URL where the article resides
	 */
	public String url;

	// --------------- _t field
	public boolean noCheck = false;

	// --------------- constructors
	public ItemChild() {
		_T = 4409;
		_CL = "Zinas__ItemChild";
	}

	public ItemChild(JSONObject json, boolean noCheck) throws Exception {
		_T = 4409;
		_CL = "Zinas__ItemChild";
		this.noCheck = noCheck;
		init(json);
	}

	public ItemChild(JSONObject json) throws Exception {
		_T = 4409;
		_CL = "Zinas__ItemChild";
		init(json);
	}

	/**
	 * Without a "_t" key this returns null, while the constructors would parse the same input
	 * without any type check.
	 */
	public static ItemChild cast(JSONObject json) throws Exception {
		if (json == null || !json.has("_t")) {
			return null;
		}
		if (json.optInt("_t") != 4409) {
			return null;
		}
		return new ItemChild(json);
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

		// Categories are appended to the existing list, so calling init twice on one object
		// duplicates them.
		if (json.has("categories") && !json.isNull("categories")) {
			JSONArray jsonArray = json.optJSONArray("categories");

			for (int i = 0; i < jsonArray.length(); i++) {
				this.categories.add(new Category(jsonArray.optJSONObject(i)));
			}
		}
		// optInt gives 0 for a missing value, so id and ts are never null after init; a fractional
		// number is truncated, for example 7.9 becomes 7.
		this.id = json.optInt("id");
		if (json.has("image") && !json.isNull("image")) {
			this.image = Image.cast(json.optJSONObject("image"));
		}
		if (json.has("realUrl") && !json.isNull("realUrl")) {
			this.realUrl = json.optString("realUrl", null);
		}
		// An absent key and an explicit null both leave seen null, so a caller can tell "unknown"
		// from false.
		this.seen = json.isNull("seen") ? null : json.optBoolean("seen");
		if (json.has("shortUrl") && !json.isNull("shortUrl")) {
			this.shortUrl = json.optString("shortUrl", null);
		}
		if (json.has("slug") && !json.isNull("slug")) {
			this.slug = json.optString("slug", null);
		}
		if (json.has("source") && !json.isNull("source")) {
			this.source = new Source(json.optJSONObject("source"));
		}
		if (json.has("text") && !json.isNull("text")) {
			this.text = json.optString("text", null);
		}
		if (json.has("title") && !json.isNull("title")) {
			this.title = json.optString("title", null);
		}
		this.ts = json.optInt("ts");
		if (json.has("url") && !json.isNull("url")) {
			this.url = json.optString("url", null);
		}
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		// _T is written under "_t" last, after the superclass keys, so it replaces any "_t" that
		// super.toJSON put there.
		json.put("_t", _T);

		JSONArray categoriesJsonArray = new JSONArray();
		for (Category item : this.categories) {
			categoriesJsonArray.put(item.toJSON());
		}
		json.put("categories", categoriesJsonArray);
		json.put("id", this.id);
		// put with a null value removes the key, so a null image or source, or any other null
		// field, is omitted from the output.
		if (this.image == null) {
			json.put("image", this.image);
		} else {
			json.put("image", this.image.toJSON());
		}
		json.put("realUrl", this.realUrl);
		json.put("seen", this.seen);
		json.put("shortUrl", this.shortUrl);
		json.put("slug", this.slug);
		if (this.source == null) {
			json.put("source", this.source);
		} else {
			json.put("source", this.source.toJSON());
		}
		json.put("text", this.text);
		json.put("title", this.title);
		json.put("ts", this.ts);
		json.put("url", this.url);

		return json;
	}
}
