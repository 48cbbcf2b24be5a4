/*
 * Maps a JSON object tagged _t 60 onto one Item and a map of Users keyed by integer, and back.
 * cast returns null unless the tag is 60; the constructors call init, which throws on a present
 * different tag unless noCheck is set. toJSON always writes users as a JSON object.
 */
package lv.zentabex.api.comments.struct;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.users.struct.User;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetCommentRe extends ApiStruct {
	public Item item;
	public Map<Integer,User> users;
	public boolean noCheck = false;

	public GetCommentRe() {
		super();
		users = new HashMap<Integer,User>();
		_T = 60;
		_CL = "Comments__GetCommentRe";
	}

	public GetCommentRe(JSONObject inp, boolean noCheckType) throws Exception {
		super();
		// Must exist before init, which puts users into it.
		users = new HashMap<Integer,User>();
		_T = 60;
		_CL = "Comments__GetCommentRe";
		noCheck = noCheckType;
		init(inp);
	}

	public GetCommentRe(JSONObject inp) throws Exception {
		super();
		users = new HashMap<Integer,User>();
		_T = 60;
		_CL = "Comments__GetCommentRe";
		init(inp);
	}

	public static GetCommentRe cast(JSONObject inp) throws Exception {
		if (inp == null) return null;
		if(!inp.has("_t")) return null;
		if (inp.optInt("_t") != 60) return null;
		return new GetCommentRe(inp);
	}

	public void init(JSONObject inp) throws Exception {
		if(inp == null) return;
		if((!noCheck) && inp.has("_t") && (inp.optInt("_t") != _T)) throw new Exception("Undefined type "+_T+"; Check your API SDK version!!!");

		// item stays null when the key is missing or JSON null.
		if(inp.has("item") && !inp.isNull("item")) item = new Item(inp.optJSONObject("item"));
		// Object keys are parsed with Integer.parseInt, so {"12": u} gives key 12 and a
		// non-numeric key throws; an array [u, v] gives keys 0 and 1.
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
		if(item == null) ret.put("item", item); else ret.put("item", item.toJSON());
		// Keys are written back as strings, so array input returns as {"0": u, "1": v}.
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
