/*
 * Parses a list of items together with a string-keyed map of users from a JSONObject tagged with
 * type code 45, and writes the same shape back. init builds each item with the Item constructor
 * and passes each user through User.cast. Both collections are created empty in every constructor
 * and only grow in init.
 */
package lv.zentabex.api.comments.struct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.users.struct.User;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TopRe extends ApiStruct {

	/*
	 * List of items
	 */
	public List<Item> items;

	/*
	 * Response users
	 */
	public Map<String, User> users;

	public boolean noCheck = false;


	public TopRe() {
		this.items = new ArrayList<Item>();
		this.users = new HashMap<String, User>();

		this._T = 45;
		this._CL = "Comments__TopRe";
	}

	public TopRe(JSONObject json) throws Exception {
		this.items = new ArrayList<Item>();
		this.users = new HashMap<String, User>();

		this._T = 45;
		this._CL = "Comments__TopRe";

		init(json);
	}

	public TopRe(JSONObject json, boolean noCheck) throws Exception {
		this.items = new ArrayList<Item>();
		this.users = new HashMap<String, User>();

		this._T = 45;
		this._CL = "Comments__TopRe";

		this.noCheck = noCheck;

		init(json);
	}

	/**
	 * For example, {"_t":45,"items":[]} gives an empty TopRe, {"_t":66} gives null, and an object
	 * without "_t" also gives null.
	 */
	public static TopRe cast(JSONObject json) throws Exception {
		TopRe result = null;

		if (json != null && json.has("_t")) {
			if (json.optInt("_t") != 45)
				return null;

			result = new TopRe(json);
		}

		return result;
	}

	public void init(JSONObject json) throws Exception {
		if (json == null) return;

		if (!noCheck && json.has("_t") && json.optInt("_t") != _T)
			throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");

		if (json.has("items") && !json.isNull("items")) {
			JSONArray array = json.optJSONArray("items");

			for (int i = 0; i < array.length(); i++)
				this.items.add(new Item(array.optJSONObject(i)));
		}

		// users may arrive as an object keyed by string or as an array. An array is stored under
		// its indexes, so a two-element array ends up under keys "0" and "1". A value of any other
		// JSON type is ignored.
		if (json.has("users") && !json.isNull("users")) {
			Object obj = json.opt("users");

			if (obj instanceof JSONObject) {
				JSONObject object = (JSONObject) obj;

				Iterator<String> keys = object.keys();

				String key;
				while (keys.hasNext()) {
					key = keys.next();
					this.users.put(key, User.cast(object.optJSONObject(key)));
				}
			} else if (obj instanceof JSONArray) {
				JSONArray object = (JSONArray) obj;

				for (int i = 0; i < object.length(); i++)
					this.users.put(String.valueOf(i), User.cast(object.optJSONObject(i)));
			}
		}

	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();

		json.put("_t", this._T);

		JSONArray itemsArray = new JSONArray();
		for (Item item : this.items) {
			itemsArray.put(item.toJSON());
		}
		json.put("items", itemsArray);

		// users is always written as an object, so array input comes back out as
		// {"0":...,"1":...}. An entry whose User is null is dropped, because put removes the key
		// for a null value.
		JSONObject usersObject = new JSONObject();
		for (Map.Entry<String, User> item : this.users.entrySet()) {
			usersObject.put(item.getKey(), item.getValue() == null ? null : item.getValue().toJSON());
		}
		json.put("users", usersObject);

		return json;
	}

}
