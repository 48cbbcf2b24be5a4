/*
 * Maps a JSON object tagged _t 62 onto public fields and back: paging numbers, a comment id and
 * count, one Item, and Users keyed by integer. cast returns null unless the tag is 62; the
 * constructors run init, which throws on another tag unless noCheck is set.
 */
package lv.zentabex.api.comments.struct;

import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.users.struct.User;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AddRe extends ApiStruct {
	public @Nullable Integer addPg;
	public Integer cid;
	public Integer count;
	public Item item;
	public @Nullable Integer pgs;
	public Map<Integer,User> users;
	public boolean noCheck = false;

	public AddRe() {
		super();
		users = new HashMap<Integer,User>();
		_T = 62;
		_CL = "Comments__AddRe";
	}

	public AddRe(JSONObject inp, boolean noCheckType) throws Exception {
		super();
		users = new HashMap<Integer,User>();
		_T = 62;
		_CL = "Comments__AddRe";
		// Set before init so the tag check already sees it.
		noCheck = noCheckType;
		init(inp);
	}

	public AddRe(JSONObject inp) throws Exception {
		super();
		users = new HashMap<Integer,User>();
		_T = 62;
		_CL = "Comments__AddRe";
		init(inp);
	}

	public static AddRe cast(JSONObject inp) throws Exception {
		if (inp == null) return null;
		if(!inp.has("_t")) return null;
		if (inp.optInt("_t") != 62) return null;
		return new AddRe(inp);
	}

	public void init(JSONObject inp) throws Exception {
		if(inp == null) return;
		// Only a present, different tag throws: {"_t":33} fails, {} passes.
		if((!noCheck) && inp.has("_t") && (inp.optInt("_t") != _T)) throw new Exception("Undefined type "+_T+"; Check your API SDK version!!!");

		// isNull is also true for a missing key, so an absent addPg gives null, not optInt's 0.
		addPg = inp.isNull("addPg") ? null : inp.optInt("addPg");
		cid = inp.optInt("cid");
		count = inp.optInt("count");
		if(inp.has("item") && !inp.isNull("item")) item = new Item(inp.optJSONObject("item"));
		pgs = inp.isNull("pgs") ? null : inp.optInt("pgs");
		// users may be an object keyed by numeric strings (a non-numeric key makes parseInt throw)
		// or an array whose indexes become keys; entries are added to the existing map, so a
		// second init keeps earlier keys.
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
		ret.put("addPg", addPg);
		ret.put("cid", cid);
		ret.put("count", count);
		if(item == null) ret.put("item", item); else ret.put("item", item.toJSON());
		ret.put("pgs", pgs);
		// An array read in comes back out as an object: [a, b] becomes {"0": a, "1": b}.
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
