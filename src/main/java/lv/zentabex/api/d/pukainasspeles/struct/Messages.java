/*
 * Holds a list of messages read from the "items" array. init checks "_t" against 5305 unless
 * noCheck is set, and toJSON writes the list back as an array in the same order.
 */
package lv.zentabex.api.d.pukainasspeles.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Messages extends ApiStruct {

	public boolean noCheck = false;

	public Messages() {
		_T = 5305;
		_CL = "D\\Pukainasspeles__Messages";
	}

	public Messages(JSONObject object, boolean noCheck) throws Exception {
		_T = 5305;
		_CL = "D\\Pukainasspeles__Messages";
		this.noCheck = noCheck;
		init(object);
	}

	public Messages(JSONObject object) throws Exception {
		_T = 5305;
		_CL = "D\\Pukainasspeles__Messages";
		init(object);
	}

	public static Messages cast(JSONObject object) throws Exception {
		if (object == null || !object.has("_t")) return null;
		if (object.optInt("_t") != 5305) return null;
		return new Messages(object);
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
				// A non-object element makes optJSONObject return null, and Message's init then
				// returns at once, so an empty Message is added in its place.
				items.add(new Message(jsonArr.optJSONObject(i)));
			}
		}

	}

	/**
	 * The list is created before any constructor body runs, so init can add to it. A second init
	 * call appends instead of replacing.
	 */
	public List<Message> items = new ArrayList<>();

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject resp = super.toJSON();
		resp.put("_t", _T);
		JSONArray itemsArr = new JSONArray();
		for (Message item_ : items) {
			itemsArr.put(item_.toJSON());
		}
		resp.put("items", itemsArr);
		return resp;
	}
}
