/*
 * Reads a JSON object tagged 1576 into a map, a nested Counters record, an integer list, a User
 * and two flags, and writes them back in toJSON. Nested records go through their own parsers:
 * Counters by its constructor and User through User.cast. init adds to the brilles map and crop
 * list rather than replacing them, so calling it twice on one instance merges both inputs.
 */
package lv.zentabex.api.d.saulainie.struct;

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

public class Game extends ApiStruct {
	public Map<Integer, String> brilles = new HashMap<Integer, String>();
	public Counters counters;
	public List<Integer> crop = new ArrayList<Integer>();
	public User friend;
	public Boolean limitWarn;
	public Boolean newTicket;
	public boolean noCheck = false;


	public Game() {
		_CL = "D\\Saulainie__Game";
		_T = 1576;
	}

	public Game(JSONObject json, boolean noCheck) throws Exception {
		_CL = "D\\Saulainie__Game";
		_T = 1576;
		this.noCheck = noCheck;
		init(json);
	}
	public Game(JSONObject json) throws Exception {
		_CL = "D\\Saulainie__Game";
		_T = 1576;
		init(json);
	}
	public static Game cast(JSONObject json) throws Exception {
		if (json == null) return null;
		if (json.has("_t")) {
			if (json.optInt("_t") != 1576) return null;
			return new Game(json);
		}
		return null;
	}
	public void init(JSONObject json) throws Exception {
		if (json == null) return;
		if (!noCheck) {
			if (json.has("_t")) {
				if (json.optInt("_t") != _T) {
					throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
				}
			}
		}

					// brilles may arrive as an object with numeric string keys or as an array. An
					// array ["a","b"] becomes {0:"a",1:"b"}, and a non-numeric object key makes
					// Integer.parseInt throw.
					if (json.has("brilles") && !json.isNull("brilles")) {
					Object o = json.opt("brilles") ;
					if (o instanceof JSONObject) {
					JSONObject jo = (JSONObject)o;
						Iterator<String> it = jo.keys();
						while (it.hasNext()) {
							String key = it.next();
							brilles.put(Integer.parseInt(key), jo.optString(key, null));
						}
					} else if (o instanceof JSONArray) {
					JSONArray jo = (JSONArray)o;
						for (int i = 0; i < jo.length(); i++) {
							brilles.put(i, jo.optString(i, null));
						}
					}
				}
					if (json.has("counters") && !json.isNull("counters")) {
					// If counters is not an object, optJSONObject gives null and the Counters
					// constructor returns an empty record instead of null.
					counters = new Counters(json.optJSONObject("counters"));
				}
					if (json.has("crop") && !json.isNull("crop")) {
					JSONArray jo = json.optJSONArray("crop");
					for (int i = 0; i < jo.length(); i++) {
						crop.add(jo.optInt(i, 0));
					}
				}
					if (json.has("friend") && !json.isNull("friend")) {
					friend = User.cast(json.optJSONObject("friend"));
				}
	
			limitWarn = json.isNull("limitWarn") ? null : json.optBoolean("limitWarn");
	
			newTicket = json.isNull("newTicket") ? null : json.optBoolean("newTicket");
	}
	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		json.put("_t", _T);
					JSONObject jo = new JSONObject();
			// The map is always written as an object, so an array read in comes back as
			// {"0":"a","1":"b"}, and an empty map still writes {}.
			for (Map.Entry<Integer, String> el: brilles.entrySet()) {
						jo.put(el.getKey().toString(), el.getValue());
			}
			json.put("brilles", jo);
			if (counters == null) {
		  // counters is null here, so put drops the key instead of writing JSON null; friend below
		  // works the same way.
		  json.put("counters", counters);
		} else {
			 json.put("counters", counters.toJSON());
		}
				JSONArray ja = new JSONArray();
				for (Integer el: crop) {
							ja.put(el);
				}
				json.put("crop", ja);
			if (friend == null) {
		  json.put("friend", friend);
		} else {
			 json.put("friend", friend.toJSON());
		}

		json.put("limitWarn", limitWarn);

		json.put("newTicket", newTicket);

		return json;
	}
}
