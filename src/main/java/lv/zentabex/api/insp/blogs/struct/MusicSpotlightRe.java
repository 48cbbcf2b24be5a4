/*
 * Holds a list of music spotlight entries tagged 2183 and converts it to and from JSON.
 * Constructors create the empty list first, then init checks the tag and builds one
 * MusicSpotlightItem per element of the "items" array. toJSON calls each item's toJSON in list
 * order and stores the result under "items".
 */
package lv.zentabex.api.insp.blogs.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MusicSpotlightRe extends ApiStruct {
	public List<MusicSpotlightItem> items;
	public boolean noCheck = false;

	public MusicSpotlightRe() {
		this.items = new ArrayList<MusicSpotlightItem>();
		this._T = 2183;
		this._CL = "Insp\\Blogs__MusicSpotlightRe";
	}

	public MusicSpotlightRe(JSONObject jsonObject, boolean fromMethod) throws Exception {
		this.items = new ArrayList<MusicSpotlightItem>();
		this._T = 2183;
		this._CL = "Insp\\Blogs__MusicSpotlightRe";
		this.noCheck = fromMethod;
		this.init(jsonObject);
	}

	public MusicSpotlightRe(JSONObject jsonObject) throws Exception {
		this.items = new ArrayList<MusicSpotlightItem>();
		this._T = 2183;
		this._CL = "Insp\\Blogs__MusicSpotlightRe";
		this.init(jsonObject);
	}

	/**
	 * Returns null when the object is null, lacks "_t", or carries a tag other than 2183;
	 * otherwise it constructs with checking on.
	 */
	public static MusicSpotlightRe cast(JSONObject jsonObject) throws Exception {
		MusicSpotlightRe result = null;
		if (jsonObject != null && jsonObject.has("_t")) {
			if (jsonObject.optInt("_t") != 2183) {
				return null;
			}
			result = new MusicSpotlightRe(jsonObject);
		}

		return result;
	}

	public void init(JSONObject jsonObject) throws Exception {
		if (jsonObject == null) {
			return;
		}
		// Skipped when noCheck is set or "_t" is absent; otherwise any other tag throws.
		if (!this.noCheck && jsonObject.has("_t") && jsonObject.optInt("_t") != this._T) {
			throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");
		}

		// When "items" is missing or JSON null nothing is added; a second init appends after the
		// items already present.
		if (jsonObject.has("items") && !jsonObject.isNull("items")) {
			JSONArray jsonArray = jsonObject.optJSONArray("items");
			for (int i = 0; i < jsonArray.length(); i++) {
				// Each element is built with its own tag check on, so an element tagged other than
				// 2182 throws regardless of this object's noCheck.
				this.items.add(new MusicSpotlightItem(jsonArray.optJSONObject(i)));
			}
		}
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject result = super.toJSON();
		result.put("_t", _T);
		// A fresh array is filled on every call, and "items" is written even when the list is
		// empty.
		JSONArray jsonArray = new JSONArray();
		for (MusicSpotlightItem element : this.items) {
			jsonArray.put(element.toJSON());
		}
		result.put("items", jsonArray);

		return result;
	}
}
