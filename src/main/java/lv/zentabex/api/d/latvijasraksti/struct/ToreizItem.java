/*
 * Holds one item (title, description, image, like and share counts) that is parsed from JSON with
 * type code 2485 and serialised back. The JSON constructors go through init, which enforces the
 * "_t" match unless noCheck is set. toJSON writes every field under the same keys it reads from.
 */
package lv.zentabex.api.d.latvijasraksti.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class ToreizItem extends ApiStruct {
	public String description;
	public Integer id;
	public String img;
	public Boolean liked;
	public Integer likes;
	public Integer shares;
	public String title;

	public boolean noCheck = false;

	public ToreizItem() {
		_T = 2485;
		_CL = "D\\Latvijasraksti__ToreizItem";
	}

	@SuppressWarnings("unused")
	public ToreizItem(JSONObject json, boolean noCheck) throws Exception {
		_T = 2485;
		_CL = "D\\Latvijasraksti__ToreizItem";
		this.noCheck = noCheck;
		init(json);
	}

	public ToreizItem(JSONObject json) throws Exception {
		_T = 2485;
		_CL = "D\\Latvijasraksti__ToreizItem";
		init(json);
	}

	/**
	 * Gives null unless json is non-null and has "_t" equal to 2485; for example
	 * {"_t":2485,"id":7} yields an item with id 7.
	 */
	public static ToreizItem cast(JSONObject json) throws Exception {
		ToreizItem element = null;
		
		if(json != null && json.has("_t")) {
			if(json.optInt("_t") != 2485) {
				return element;
			} else {
				element = new ToreizItem(json);
			}
		}
		return element;
	}

	public void init(JSONObject json) throws Exception {
		if(json == null) {
			return;
		}
		// Check if structure type is correct
		if(!noCheck && json.has("_t") && json.optInt("_t") != _T) {
			throw new Exception("Undefined type "+_T+"; Check your API SDK version!!!");
		}
		// Each string field is assigned only when its key holds a non-null value; otherwise it
		// keeps its current value, which is null on a fresh instance.
		if(json.has("description") && !json.isNull("description")) {
			description = json.optString("description", null);
		}
		// A missing id, likes or shares reads as 0 through optInt.
		id = json.optInt("id");
		if(json.has("img") && !json.isNull("img")) {
			img = json.optString("img", null);
		}
		// liked is null when the key is absent or JSON null, and false only when the value is
		// present but not a boolean.
		liked = json.isNull("liked") ? null : json.optBoolean("liked");
		likes = json.optInt("likes");
		shares = json.optInt("shares");
		if(json.has("title") && !json.isNull("title")) {
			title = json.optString("title", null);
		}
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		// JSONObject.put with a null value removes the key, so null fields such as an unset img
		// are left out of the output.
		JSONObject json = super.toJSON();
		json.put("_t", _T);
		json.put("description", description);
		json.put("id", id);
		json.put("img", img);
		json.put("liked", liked);
		json.put("likes", likes);
		json.put("shares", shares);
		json.put("title", title);
		return json;
	}
}
