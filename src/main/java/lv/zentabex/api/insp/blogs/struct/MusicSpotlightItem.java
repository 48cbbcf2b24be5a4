/*
 * Pairs a blog item with two integers, "from" and "to", and maps them to and from JSON under tag
 * 2182. init validates the tag, reads both integers and wraps an object-valued "post" in an Item;
 * toJSON writes them back, turning a null post into no "post" key.
 */
package lv.zentabex.api.insp.blogs.struct;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.blogs.struct.Item;

import org.json.JSONException;
import org.json.JSONObject;

public class MusicSpotlightItem extends ApiStruct {
	public Integer from;
	public Item post;
	public Integer to;
	public boolean noCheck = false;

	public MusicSpotlightItem() {
		this._T = 2182;
		this._CL = "Insp\\Blogs__MusicSpotlightItem";
	}

	public MusicSpotlightItem(JSONObject jsonObject, boolean fromMethod) throws Exception {
		this._T = 2182;
		this._CL = "Insp\\Blogs__MusicSpotlightItem";
		this.noCheck = fromMethod;
		this.init(jsonObject);
	}

	public MusicSpotlightItem(JSONObject jsonObject) throws Exception {
		this._T = 2182;
		this._CL = "Insp\\Blogs__MusicSpotlightItem";
		this.init(jsonObject);
	}

	/**
	 * Null, an untagged object, or one tagged other than 2182 yield null; otherwise a new instance
	 * is built with the tag check enabled.
	 */
	public static MusicSpotlightItem cast(JSONObject jsonObject) throws Exception {
		MusicSpotlightItem result = null;
		if (jsonObject != null && jsonObject.has("_t")) {
			if (jsonObject.optInt("_t") != 2182) {
				return null;
			}
			result = new MusicSpotlightItem(jsonObject);
		}

		return result;
	}

	public void init(JSONObject jsonObject) throws Exception {
		if (jsonObject == null) {
			return;
		}
		// A mismatched "_t" throws unless noCheck is set; absent "_t" skips the check.
		if (!this.noCheck && jsonObject.has("_t") && jsonObject.optInt("_t") != this._T) {
			throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");
		}

		// Both integers fall back to 0 when missing, e.g. {"to":7} gives from 0 and to 7.
		this.from = jsonObject.optInt("from");
		// post stays null when the key is absent or JSON null.
		if (jsonObject.has("post") && !jsonObject.isNull("post")) {
			this.post = new Item(jsonObject.optJSONObject("post"));
		}
		this.to = jsonObject.optInt("to");
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject result = super.toJSON();
		result.put("_t", _T);
		result.put("from", from);
		// org.json's put removes the key when given null, so a null post yields no "post" entry.
		if (this.post == null) {
			result.put("post", post);
		} else {
			result.put("post", this.post.toJSON());
		}
		result.put("to", to);

		return result;
	}
}
