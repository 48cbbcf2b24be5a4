/*
 * Holds one ranked entry: an emoji count map, place, score, an image and a user. init fills these
 * from JSON and toJSON writes them back with the type tag. The emoji map accepts either an object
 * or an array on input, but is always written out as an object. cast gives null for null input,
 * input without _t, or a mismatched _t.
 */
package lv.zentabex.api.d.cinas.struct;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.users.struct.User;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TopItem extends ApiStruct {

	/**
	 * HashMap keeps no key order, so the serialised emoji keys may come out in a different order
	 * from the input.
	 */
	public Map<Integer, Integer> emojis = new HashMap<Integer, Integer>();
	public Integer place;
	public Integer score;
	public Image image;
	public User user;
	public boolean noCheck = false;

	public TopItem()
	{
		_T = 5215;
		_CL = "D\\Cinas__TopItem";


	}

	public TopItem(JSONObject json, boolean noCheck) throws Exception {
		_T = 5215;
		_CL = "D\\Cinas__TopItem";

		this.noCheck = noCheck;
		init(json);
	}

	public TopItem(JSONObject json) throws Exception {
		_T = 5215;
		_CL = "D\\Cinas__TopItem";

		init(json);
	}

	public static TopItem cast(JSONObject json) throws Exception {
		TopItem nc = null;
		if (json != null && json.has("_t")) {
			if (json.optInt("_t") != 5215) return null;
			return new TopItem(json);
		}
		return nc;
	}

	public void init(JSONObject json) throws Exception {
		if (json == null) return;
		if (!noCheck && json.has("_t") && json.optInt("_t") != _T)
			throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
		if (json.has("emojis") && !json.isNull("emojis")) {
			Object tmp = json.opt("emojis");
			// Object keys go through Integer.parseInt, which throws NumberFormatException on a
			// non-numeric key, e.g. {"3":7} stores 3 mapped to 7, while {"a":1} aborts init.
			if (tmp instanceof JSONObject) {
				JSONObject jsonObj = (JSONObject)tmp;
				Iterator<String> iter = jsonObj.keys();
				String key;
				while (iter.hasNext()) {
					key = iter.next();
					this.emojis.put(Integer.parseInt(key), jsonObj.optInt(key));
				}
			}
			else if (tmp instanceof JSONArray) {
				// An array is keyed by position, e.g. [4,9] gives 0 mapped to 4 and 1 mapped to 9.
				// A value of any other type leaves the map unchanged.
				JSONArray jsonArr = (JSONArray)tmp;
				for (int i = 0; i < jsonArr.length(); i++) {
					this.emojis.put(i, jsonArr.optInt(i));
				}
			}
		}
		if (json.has("image") && !json.isNull("image")) this.image = new Image(json.optJSONObject("image"));
		this.place = (Integer)json.optInt("place");
		this.score = (Integer)json.optInt("score");
		// user is assigned only from a present, non-null value; otherwise it keeps its earlier
		// value.
		if (json.has("user") && !json.isNull("user")) this.user = User.cast(json.optJSONObject("user"));
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		json.put("_t",this._T);
		JSONObject jsonObj = new JSONObject();
		// The output is always an object with string keys, so the array [4,9] comes back as
		// {"0":4,"1":9}.
		for (Map.Entry<Integer, Integer> kv : this.emojis.entrySet()) {
			jsonObj.put(kv.getKey().toString(), kv.getValue());
		}
		json.put("emojis",jsonObj);
		if (this.image == null) json.put("image",this.image);
		else json.put("image", this.image.toJSON());
		json.put("place",this.place);
		json.put("score",this.score);
		if (this.user == null) json.put("user",this.user);
		else json.put("user", this.user.toJSON());
		return json;
	}
}
