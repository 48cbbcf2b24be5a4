/*
 * Holds a page of conversations with pgs and total counts. init turns each "items" element into a
 * Conversation, and toJSON turns them back into an array in list order. A "_t" other than 5303
 * makes init throw unless noCheck is set.
 */
package lv.zentabex.api.d.pukainasspeles.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Conversations extends ApiStruct {

	public boolean noCheck = false;

	public Conversations() {
		_T = 5303;
		_CL = "D\\Pukainasspeles__Conversations";
	}

	public Conversations(JSONObject object, boolean noCheck) throws Exception {
		_T = 5303;
		_CL = "D\\Pukainasspeles__Conversations";
		this.noCheck = noCheck;
		init(object);
	}

	public Conversations(JSONObject object) throws Exception {
		_T = 5303;
		_CL = "D\\Pukainasspeles__Conversations";
		init(object);
	}

	public static Conversations cast(JSONObject object) throws Exception {
		if (object == null || !object.has("_t")) return null;
		if (object.optInt("_t") != 5303) return null;
		return new Conversations(object);
	}

	public void init(JSONObject object) throws Exception {
		if (object == null) {
			return;
		}
		if (!noCheck) {
			if (object.has("_t") && object.optInt("_t") != _T) {
				throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
			}
		}
		if (object.has("items") && !object.isNull("items")) {
			JSONArray jsonArr = object.optJSONArray("items");
			for (int i = 0; i < jsonArr.length(); i++) {
				// Each element is built with the one-argument constructor, so it keeps its own
				// type check even when this object has noCheck. A non-object element gives null
				// here, that Conversation's init returns at once, and an empty entry is added.
				items.add(new Conversation(jsonArr.optJSONObject(i)));
			}
		}
		pgs = object.optInt("pgs");
		total = object.optInt("total");

	}

	/**
	 * The list is created before the constructor bodies call init, so it exists when filled.
	 * Calling init again appends to it instead of replacing it.
	 */
	public List<Conversation> items = new ArrayList<>();
	public Integer pgs;
	public Integer total;

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject resp = super.toJSON();
		resp.put("_t", _T);
		JSONArray itemsArr = new JSONArray();
		for (Conversation item_ : items) {
			itemsArr.put(item_.toJSON());
		}
		resp.put("items", itemsArr);
		resp.put("pgs", pgs);
		resp.put("total", total);
		return resp;
	}
}
