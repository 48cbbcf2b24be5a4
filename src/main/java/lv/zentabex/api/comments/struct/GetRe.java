/*
 * Maps a JSON object tagged _t 33 onto a list of Item objects, a count, pg and pgs, and Users
 * keyed by integer, and back. cast returns null on any other tag; the constructors call init,
 * which throws on a present different tag unless noCheck is set. toJSON always writes items as an
 * array and users as an object.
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

public class GetRe extends ApiStruct {
	public Integer count;
	public List<Item> items;
	public Integer pg;
	public Integer pgs;
	public Map<Integer,User> users;
	public boolean noCheck = false;

	public GetRe() {
		super();
		// Both collections exist before init, which only adds to them.
		items = new ArrayList<Item>();
		users = new HashMap<Integer,User>();
		_T = 33;
		_CL = "Comments__GetRe";
	}

	public GetRe(JSONObject inp, boolean noCheckType) throws Exception {
		super();
		items = new ArrayList<Item>();
		users = new HashMap<Integer,User>();
		_T = 33;
		_CL = "Comments__GetRe";
		noCheck = noCheckType;
		init(inp);
	}

	public GetRe(JSONObject inp) throws Exception {
		super();
		items = new ArrayList<Item>();
		users = new HashMap<Integer,User>();
		_T = 33;
		_CL = "Comments__GetRe";
		init(inp);
	}

	public static GetRe cast(JSONObject inp) throws Exception {
		if (inp == null) return null;
		if(!inp.has("_t")) return null;
		if (inp.optInt("_t") != 33) return null;
		return new GetRe(inp);
	}

	public void init(JSONObject inp) throws Exception {
		if(inp == null) return;
		if((!noCheck) && inp.has("_t") && (inp.optInt("_t") != _T)) throw new Exception("Undefined type "+_T+"; Check your API SDK version!!!");

		// count, pg and pgs use optInt, so a missing key gives 0 rather than null.
		count = inp.optInt("count");
		// A missing or null items leaves the list as it was.
		if(inp.has("items") && !inp.isNull("items")) {
			JSONArray arr = inp.optJSONArray("items");
			for(int i=0;i<arr.length();i++) {
				items.add(new Item(arr.optJSONObject(i)));
			}
		}
		pg = inp.optInt("pg");
		pgs = inp.optInt("pgs");
		// Object form maps numeric-string keys through Integer.parseInt (a non-numeric key
		// throws); array form uses the index, so [u, v] gives keys 0 and 1. Existing keys are
		// overwritten, others kept.
		if(inp.has("users") && !inp.isNull("users")) {
			Object ob = inp.opt("users");
			if(ob instanceof JSONObject) {
				JSONObject arr = (JSONObject) ob;
				Iterator<String> vals = arr.keys();
				while(vals.hasNext()) {
					String valInt = vals.next();
					users.put(Integer.parseInt(valInt), User.cast(arr.optJSONObject(valInt)));
				}
			} else if(ob instanceof JSONArray) {
				JSONArray arr = (JSONArray) ob;
				for(int i=0;i<arr.length();i++) {
					users.put(i, User.cast(arr.optJSONObject(i)));
				}
			}
		}
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject ret = super.toJSON();
		ret.put("_t", _T);
		ret.put("count", count);
		JSONArray writems = new JSONArray();
		for(Item it : items) {
			writems.put(it.toJSON());
		}
		ret.put("items", writems);
		ret.put("pg", pg);
		ret.put("pgs", pgs);
		// Keys go back as strings: key 7 is written as "7".
		JSONObject wrusers = new JSONObject();
		Iterator iusers = users.entrySet().iterator();
		while (iusers.hasNext()) {
			Map.Entry pair = (Map.Entry) iusers.next();
			wrusers.put(pair.getKey().toString(), ((User) pair.getValue()).toJSON());
		}
		ret.put("users", wrusers);
		return ret;
	}
}
